/*
 * Builds the settings page: a card with a logout button, then a heading and a card listing map
 * marker icons with their names. The logout button stores an empty string under the "AUTH_TOKEN"
 * key through PreferencesManager and then hands control back to the caller through
 * onNavigateToMap. The legend card calls SettingsLegendItem once per icon. Each call emits an icon
 * and label row followed by a divider line.
 */
package com.bradevik.boatroute.ui.compose.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradevik.boatroute.R
import com.bradevik.boatroute.utils.PreferencesManager

/**
 * The only input is the navigation callback, so the caller decides where the user ends up after
 * logout.
 */
@Composable
fun SettingsScreen(
    onNavigateToMap: () -> Unit
) {
    // The context is read during composition and captured by the click lambda below, because
    // PreferencesManager needs it and composition locals cannot be read inside a plain onClick
    // lambda.
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top padding of 25dp is larger than the 15dp used elsewhere, so the logout card sits
        // further from the screen edge than the sections below it.
        OutlinedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 25.dp, end = 15.dp, bottom = 15.dp),
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween

                ) {
                    Text(
                        text = "Need to logout?",
                        modifier = Modifier
                            .padding(start = 8.dp),
                        fontSize = 14.sp
                    )
                    // A new PreferencesManager is built on every click. The token write is called
                    // before onNavigateToMap, so the write is requested before the caller's
                    // navigation runs.
                    ElevatedButton(
                        modifier = Modifier
                            .padding(end = 8.dp),
                        onClick = {
                            PreferencesManager(context).saveLoginToken("AUTH_TOKEN", "")
                            onNavigateToMap()
                        },
                        content = {
                            Text(text = "Logout")
                            Spacer(modifier = Modifier.padding(start = 5.dp))
                            Icon(
                                painter = painterResource(id = R.drawable.ic_logout),
                                contentDescription = "example",
                                modifier = Modifier
                                    .size(25.dp)
                                    .padding(end = 5.dp),
                                tint = Color.Unspecified,
                            )
                        }
                    )
                }
            }
        )
        // The heading and caption are separate Texts with matching 15dp start padding, so they
        // line up with the card edges.
        Text(
            text = "Legend",
            modifier = Modifier
                .padding(start = 15.dp, top = 15.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "Discover the meaning of each map icon.",
            modifier = Modifier
                .padding(start = 15.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        // OutlinedCard lays out its content in a column, so the eleven legend items and their
        // dividers stack vertically in the order written.
        OutlinedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 8.dp, end = 15.dp, bottom = 15.dp),
            content = {
                SettingsLegendItem(R.drawable.hazard_lighthouse, "Light House")
                SettingsLegendItem(R.drawable.hazard_rock, "Low-Water Obstruction")
                SettingsLegendItem(R.drawable.hazard_wreck, "Wreck")
                SettingsLegendItem(R.drawable.buoy_lateral_red, "Buoy Lateral Red")
                SettingsLegendItem(R.drawable.buoy_north_cardinal, "Buoy North Cardinal")
                SettingsLegendItem(R.drawable.buoy_east_cardinal, "Buoy East Cardinal")
                SettingsLegendItem(R.drawable.buoy_lateral_green, "Buoy Lateral Green")
                SettingsLegendItem(R.drawable.buoy_west_cardinal, "Buoy West Cardinal")
                SettingsLegendItem(R.drawable.buoy_south_cardinal, "Buoy South Cardinal")
                SettingsLegendItem(R.drawable.buoy_special, "Buoy Special")
                SettingsLegendItem(R.drawable.buoy_isolated, "Buoy Isolated")
            }
        )
    }
}

/**
 * The icon argument is a drawable resource id passed straight to painterResource, so it must refer
 * to a drawable resource.
 */
@Composable
fun SettingsLegendItem(
    icon: Int,
    name: String
) {
    // The 8dp start padding indents each legend row inside the card.
    Row(
        modifier = Modifier
            .padding(start = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A tint of Color.Unspecified draws the drawable in its own colors rather than recoloring
        // it. This keeps red, green and cardinal buoy icons visually distinct.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "Example Icon",
            modifier = Modifier
                .size(28.dp)
                .align(Alignment.CenterVertically),
            tint = Color.Unspecified,
        )
        // The 10dp top and bottom padding sets the row height. For example, 14sp text plus 20dp of
        // padding makes the text about as tall as the 28dp icon.
        Text(
            text = name,
            modifier = Modifier
                .padding(start = 8.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)
                .align(Alignment.CenterVertically),
            fontSize = 14.sp,
        )
    }

    // The divider is emitted after the Row into the caller's layout scope, not inside the Row.
    // Every item, including the last, therefore ends with a 1dp line inset 16dp on both sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(Color(0xFFEAEDF0))
    )
}
