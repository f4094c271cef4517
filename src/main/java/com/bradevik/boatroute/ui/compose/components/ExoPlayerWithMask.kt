/*
 * Plays a raw video resource on endless loop in a 200 dp box and draws a drawable mask over its
 * top edge. The ExoPlayer is built and prepared once inside remember, and a listener on it feeds
 * the reported video size into Compose state, so each size change recomposes the mask at the new
 * height. The player is released when the composable leaves composition.
 */
package com.bradevik.boatroute.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.bradevik.boatroute.R

@Composable
fun ExoPlayerWithMask(videoResId: Int) {
    val context = LocalContext.current
    val videoUri = RawResourceDataSource.buildRawResourceUri(videoResId)

    // Holds the last size from onVideoSizeChanged; it stays IntSize.Zero until the player reports
    // a size, so the mask starts with zero height.
    var videoSizeState by remember { mutableStateOf(IntSize.Zero) }

    // Keyed on context, so the player is built, given its media item and prepared only on the
    // first composition or when the context changes.
    val exoPlayer = remember(context) {
        SimpleExoPlayer.Builder(context)
            .build()
            .apply {
                val mediaItem = MediaItem.fromUri(videoUri)
                setMediaItem(mediaItem)

                addListener(object : Player.Listener {
                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        super.onVideoSizeChanged(videoSize)
                        videoSize.let {
                            // Writing the state from the player callback is what makes the Image
                            // below recompose with the new height.
                            videoSizeState = IntSize(it.width, it.height)
                        }
                    }
                })

                // Looping, auto start and prepare are set before the view is attached, so playback
                // can begin as soon as the PlayerView gets the player.
                repeatMode = Player.REPEAT_MODE_ALL
                playWhenReady = true
                prepare()
            }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory runs once to create the view with controls hidden; update rebinds the same
        // remembered player on later recompositions.
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    player = exoPlayer
                    controllerAutoShow = false
                    useController = false
                }
            },
            modifier = Modifier.matchParentSize(),
            update = { playerView ->
                playerView.player = exoPlayer
            }
        )

        // Drawn after the AndroidView, so it sits above the video at the top-left of the box.
        Image(
            painter = painterResource(id = R.drawable.mask_03),
            contentDescription = "Video Mask",
            modifier = Modifier
                .fillMaxWidth()
                .height(videoSizeState.height.dp), // Use actual video height
            contentScale = ContentScale.FillWidth
        )
    }

    // Keyed on Unit, so release runs once, when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer.release()
        }
    }
}
