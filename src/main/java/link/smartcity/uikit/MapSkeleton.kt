/*
 * Draws a placeholder map screen from fixed drawables and theme sizes, with no inputs or state.
 * One row fills the height and carries the brush returned by shimmerAnimation for
 * shimmerColorShadesPorcelain. It holds three parts from left to right: a menu icon and a round
 * button, a spinner in the middle, and a stack of five round buttons. The preview wraps the screen
 * in a Surface.
 */
package link.smartcity.uikit

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.DrawablePainter
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.large_150
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.scooter
import link.smartcity.uikit.theme.shimmerColorShadesPorcelain

@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ResourceType")
@Composable
fun MapSkeleton() {
    // The outer Column sets no size, so its bounds come from the caller, and its single Row takes
    // all the height it allows.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // weight(1f) compiles only because this Row is a direct child of the Column, so it is a
        // ColumnScope modifier. It gives the Row the Column's full remaining height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(brush = shimmerAnimation(shimmerColorShadesPorcelain)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both drawables are looked up again each time this row recomposes, because the lookup
            // runs inside composition.
            val context = LocalContext.current
            // getDrawable may return null, so every Image that uses one of these drawables is
            // guarded by a null check.
            val drawable = ContextCompat.getDrawable(context, R.drawable.view_skeleton_rounded_button)
            val menu = ContextCompat.getDrawable(context, R.drawable.ic_menu)

            // The left cluster has no weight, so it is measured first at its natural width, which
            // is normal_150 plus large_125 plus the start padding.
            Row(
                modifier = Modifier
                    .padding(
                        start = normal_100,
                        top = normal_100
                    ),
                horizontalArrangement = Arrangement.Start,

                verticalAlignment = Alignment.CenterVertically
            ) {
                if (menu != null) {
                    Image(
                        painter = DrawablePainter(menu),
                        contentDescription = null,
                        modifier = Modifier
                            .size(normal_150)
                            .clip(CircleShape),
                    )
                }
                if (drawable != null) {
                    Image(
                        painter = DrawablePainter(drawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(large_125)
                            .clip(CircleShape)
                    )
                }
            }

            // Weighted children are measured after unweighted ones, so this column gets only the
            // width left over between the left cluster and the right stack. The spinner is centred
            // in that gap.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = normal_100)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(large_150),
                    color = scooter,
                )
            }

            // The right column has no weight. Its width is large_125 plus the end padding.
            Column(
                modifier = Modifier.
                padding(
                    top = normal_100,
                    end = normal_100
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One Drawable instance is painted five times. If it is null, this column is empty
                // and the spinner's gap grows.
                if (drawable != null) {
                    for (i in 1..5) {
                        Image(
                            painter = DrawablePainter(drawable),
                            contentDescription = null,
                            modifier = Modifier
                                .size(large_125)
                                .clip(CircleShape)
                        )
                        // A spacer follows every button, including the last one. The stack's
                        // height is therefore 5 × (large_125 + small_100).
                        Spacer(modifier = Modifier.height(small_100))
                    }
                }
            }

        }
    }
}
/**
 * This preview runs only in the IDE tooling, and Surface supplies the default material background.
 */
@Preview(showBackground = true)
@Composable
private fun MapSkeletonPreview() {
    Surface {
        MapSkeleton()
    }
}
