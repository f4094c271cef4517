/*
 * Reads LoginViewModel.state on each recomposition. Success with a token saves it under AUTH_TOKEN
 * and calls onLoginSuccess, Success without a token shows error 10002, and Error shows 10003;
 * other states only draw the screen. The scanner callback feeds into the same view model as a
 * PerformLogin intent.
 */
package com.bradevik.boatroute.ui.compose.login.qr

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradevik.boatroute.ui.compose.components.PreviewViewComposable
import com.bradevik.boatroute.ui.compose.login.LoginIntent
import com.bradevik.boatroute.ui.compose.login.LoginState
import com.bradevik.boatroute.ui.compose.login.LoginViewModel
import com.bradevik.boatroute.ui.theme.secondary_color
import com.bradevik.boatroute.utils.PreferencesManager

/**
 * Camera preview whose first detected barcode is logged in like a typed code.
 */
@Composable
fun ShowQRScanCode(onLoginSuccess: () -> Unit, onNavigationBack: () -> Unit) {
    // Taken from the nearest view-model store owner, so recompositions reuse one instance and its
    // state.
    val viewModel = hiltViewModel<LoginViewModel>()
    val context = LocalContext.current
    when (val state = viewModel.state.value) {
        is LoginState.Success -> {
            val authToken = state.authToken
            if (authToken != null) {
                // AUTH_TOKEN is the key the tests also read back through PreferencesManager.
                PreferencesManager(context).saveLoginToken("AUTH_TOKEN", authToken)
                onLoginSuccess()
            } else {
                Toast.makeText(context, "Error, could not login! Error code: 10002", Toast.LENGTH_LONG).show()
            }
        }
        is LoginState.Error -> {
            Toast.makeText(context, "Error, could not login! Error code: 10003", Toast.LENGTH_SHORT).show()
        }
        else -> {}
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = qrCodeTitle,
                navigationIcon = {
                    IconButton(onClick = onNavigationBack, content = backArrowIcon)
                },
                backgroundColor = secondary_color
            )
        }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            PreviewViewComposable { barcodes ->
                barcodes.first().rawValue?.let { viewModel.handleIntent(LoginIntent.PerformLogin(it)) }
            }
        }
    }
}
