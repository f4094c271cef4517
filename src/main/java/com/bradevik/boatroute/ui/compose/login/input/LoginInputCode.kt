/*
 * Builds the screen where a user types a login code: a top bar with a back button, over a column
 * with an animation, an instruction, a code field and a login button. A local flag,
 * isButtonEnabled, ties the parts together. Pressing the button clears the flag and sends the code
 * to LoginViewModel, whose state is read on each recomposition. A Success or Error result sets the
 * flag back to true once. While the flag is false, input is disabled and a dimmed overlay with a
 * spinner covers the content, and a token from Success is stored before onNavigateToMap is called.
 */
package com.bradevik.boatroute.ui.compose.login.input

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bradevik.boatroute.R
import com.bradevik.boatroute.ui.compose.login.LoginIntent
import com.bradevik.boatroute.ui.compose.login.LoginState
import com.bradevik.boatroute.ui.compose.login.LoginViewModel
import com.bradevik.boatroute.ui.theme.secondary_color
import com.bradevik.boatroute.ui.theme.typographyStyle
import com.bradevik.boatroute.utils.PreferencesManager

/**
 * Wraps the content in a Scaffold so the back arrow calls onBackPressed, and passes the Scaffold's
 * inner padding down so the column is laid out below the top bar.
 */
@Composable
fun ShowLoginInput(onNavigateToMap: () -> Unit, onBackPressed:() -> Unit) {

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "") },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // The description gives the icon-only button a label for accessibility
                        // services.
                        Icon(Icons.Default.ArrowBackIosNew, contentDescription = "Back")
                    }
                },
                backgroundColor = secondary_color
            )
        },
        content = { innerPadding ->
            ShowLoginInputContent(onNavigateToMap, innerPadding)
        }
    )
}

@Composable
private fun ShowLoginInputContent(onNavigateToMap: () -> Unit, innerPadding: PaddingValues) {

    // The view model comes from Hilt, and its state drives the when block below, so every state
    // change recomposes this content.
    val viewModel = hiltViewModel<LoginViewModel>()
    // The flag is true while the user can edit and submit, and false from the button press until a
    // result has been handled; remember keeps it only across recompositions.
    var isButtonEnabled by remember { mutableStateOf(true) }
    var codeInputText by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        InputCodeAnimation()

        // The context is read here, in composition, because the effects below need it for toasts
        // and preferences and cannot read composition locals themselves.
        val context = LocalContext.current
        // Handle state changes
        when (val state = viewModel.state.value) {
            is LoginState.Loading -> {
                // Show a loading indicator
                isButtonEnabled = false
                CircularProgressIndicator()
            }
            is LoginState.Success -> LaunchedEffect(state, isButtonEnabled) {
                // A result is handled once, while its submission still holds the flag at false, and
                // not again on a recomposition.
                if (isButtonEnabled) return@LaunchedEffect
                // Setting the flag back to true re-enables input and also changes an effect key,
                // so the effect restarts and leaves at the early return instead of handling the
                // same result twice.
                isButtonEnabled = true
                // Save the token and navigate to the map, or report the missing token
                val authToken = state.authToken

                if (authToken != null) {
                    // The token is written under the fixed key "AUTH_TOKEN" before navigation
                    // leaves this screen.
                    PreferencesManager(context).saveLoginToken("AUTH_TOKEN", authToken)

                    onNavigateToMap()
                }else{
                    // A Success without a token counts as a failed login, and it shows the long
                    // toast rather than navigating.
                    Toast.makeText(context, "Error, could not login! Error code: 10002", Toast.LENGTH_LONG).show()
                }
            }
            is LoginState.Error -> LaunchedEffect(state, isButtonEnabled) {
                // This uses the same once-only guard as the Success branch: the effect runs again
                // after the flag turns true, and then it returns here.
                if (isButtonEnabled) return@LaunchedEffect
                isButtonEnabled = true
                Toast.makeText(context, "Error, could not login! Error code: 10003", Toast.LENGTH_SHORT).show()
            }
            is LoginState.Idle -> {
                // Initial state
            }
        }

        Text(
            "Please input the code provided by the boat owner!",
            modifier = Modifier
                .padding(start = 50.dp, top = 20.dp, end = 50.dp)
                .align(alignment = Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = typographyStyle.bodyLarge
        )

        // The field shares the flag with the button, so the code cannot be edited while a request
        // for it is pending.
        OutlinedTextField(
            value = codeInputText,
            onValueChange = {
                codeInputText = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .padding(start = 30.dp, top = 20.dp, end = 30.dp),
            enabled = isButtonEnabled,
            label = { Text("Input code") },
            shape = RoundedCornerShape(8.dp),
        )

        // A press sends the text exactly as typed, with no trimming or emptiness check, so an
        // empty field still sends PerformLogin("").
        Button(
            onClick = {
                isButtonEnabled = false
                viewModel.handleIntent(LoginIntent.PerformLogin(codeInputText))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, top = 10.dp, end = 30.dp),
            enabled = isButtonEnabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFFFAA00),  // Amber color
                contentColor = Color.White
            )
        ) {
            Text("Login")
        }
    }

    // Show overlay and progress indicator when button is disabled
    if (!isButtonEnabled) {
        // The Box is emitted after the Column, so it draws over it and takes the whole area for as
        // long as a request is pending.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * The animation loads from a raw resource, and it plays once because
 * animateLottieCompositionAsState is given no iteration count; progress stays at zero until the
 * composition has loaded.
 */
@Composable
fun InputCodeAnimation(){
    // Load the animation
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_pass_5))
    // Control the animation progress
    val progress by animateLottieCompositionAsState(composition)

    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
    )
}
