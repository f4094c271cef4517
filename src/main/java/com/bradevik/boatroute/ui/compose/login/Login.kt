/*
 * Builds the login entry screen, which plays a boat video, shows a short prompt and offers two
 * buttons for supplying a login code. ShowLoginScreen only wraps LoginView in a Scaffold.
 * Navigation is not done here: each button simply invokes a callback supplied by the caller.
 */
package com.bradevik.boatroute.ui.compose.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bradevik.boatroute.R
import com.bradevik.boatroute.ui.compose.components.ExoPlayerWithMask
import com.bradevik.boatroute.ui.theme.secondary_color
import com.bradevik.boatroute.ui.theme.typographyStyle

@Composable
fun ShowLoginScreen(
    onNavigateToScan: () -> Unit,
    onNavigateToInput: () -> Unit
) {
    // The Scaffold's inner padding is handed to LoginView as its modifier, so the content stays
    // inside the area the Scaffold reserves.
    Scaffold { innerPadding: PaddingValues ->
        LoginView(
            modifier = Modifier.padding(innerPadding),
            onNavigateToScan = onNavigateToScan,
            onNavigateToInput = onNavigateToInput
        )
    }
}

@Composable
fun LoginView(
    onNavigateToScan: () -> Unit,
    onNavigateToInput: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before the 16dp padding, so any Scaffold padding sits
    // outside this screen's own margin before the column fills the rest.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The video sits first in the vertically centred column, so the text and buttons stack
        // beneath it.
        ExoPlayerWithMask(videoResId = R.raw.boat_video)
        Text(
            text = "Your adventure starts here!",
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally),
            style = typographyStyle.titleLarge
        )
        // Equal 20dp side padding plus centred alignment keeps this long message wrapped evenly
        // under the title.
        Text(
            text = "Please ask the boat owner the login code to fully enjoy the content of this application",
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = typographyStyle.bodyMedium
        )
        // onNavigateToScan is passed straight through as onClick, so the button itself does
        // nothing beyond invoking it.
        Button(
            onClick = onNavigateToScan,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = secondary_color,
                contentColor = Color.White
            ),
        ) {
            Text(
                text = "Scan code",
                style = typographyStyle.labelLarge,

                )
        }
        // This button is styled identically to the scan button; only its label and callback
        // differ.
        Button(
            onClick = onNavigateToInput,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = secondary_color,
                contentColor = Color.White
            ),
        ) {
            Text(
                text = "Input code",
                style = typographyStyle.labelLarge,

                )
        }
    }
}
