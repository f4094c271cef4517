package com.bradevik.boatroute.ui.compose.login.qr

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Title shown in the QR scanner's top bar
internal val qrCodeTitle: @Composable () -> Unit = {
    Text(text = "QR Code", color = Color.White)
}

// Back navigation icon shown in the QR scanner's top bar
internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "Back",
        tint = Color.White
    )
}
