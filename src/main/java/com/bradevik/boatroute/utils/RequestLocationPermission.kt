package com.bradevik.boatroute.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

private val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * Checks the location permissions once it enters composition. Already granted: onPermissionGranted.
 * Otherwise they are requested (onPermissionsRevoked first when none is held) and the answer calls
 * onPermissionGranted when all are granted, else onPermissionDenied.
 */
@Composable
fun RequestLocationPermission(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    onPermissionsRevoked: () -> Unit
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.isNotEmpty() && result.values.all { it }) onPermissionGranted() else onPermissionDenied()
    }
    LaunchedEffect(Unit) {
        val granted = locationPermissions.filter {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted.size == locationPermissions.size) {
            onPermissionGranted()
        } else {
            if (granted.isEmpty()) onPermissionsRevoked()
            launcher.launch(locationPermissions)
        }
    }
}
