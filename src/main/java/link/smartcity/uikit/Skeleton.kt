/*
 * Draws a loading skeleton. ShimmerItem lays out a shimmering top area with placeholder icons, a
 * progress spinner and a column of button placeholders, then stacks SkeletonCard beneath it.
 * SkeletonCard draws a fixed-height card of rounded bars and a circle, all painted with one
 * animated brush. Both get their moving gradient from shimmerAnimation. It must be called during
 * composition because it remembers an infinite transition, and each call owns its own transition,
 * so the top area and the card animate independently of each other.
 */
package link.smartcity.uikit

import android.graphics.drawable.Drawable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.DrawablePainter
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.large_225
import link.smartcity.uikit.theme.large_300
import link.smartcity.uikit.theme.large_375
import link.smartcity.uikit.theme.large_500
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_125
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.porcelain
import link.smartcity.uikit.theme.scooter
import link.smartcity.uikit.theme.shimmerColorShadesPorcelain
import link.smartcity.uikit.theme.shimmerColorShadesWhite
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_125
import link.smartcity.uikit.theme.small_150

@Composable
fun ShimmerItem() {
    val context = LocalContext.current
    // Either drawable can come back null from ContextCompat.getDrawable; each image built from a
    // null drawable is left out instead of failing.
    val buttonDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.view_skeleton_rounded_button)
    val menuDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_menu)

    Column {
        // weight(1f) gives this row the column height left after SkeletonCard is measured at its
        // fixed large_375 height, so the shimmer area stretches and the card sits below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(shimmerAnimation(shimmerColorShadesPorcelain)),
            verticalAlignment = Alignment.Top
        ) {
            // The left cluster shows the menu icon, then one button placeholder, inset normal_100
            // from the top-left corner.
            Row(
                modifier = Modifier.padding(start = normal_100, top = normal_100),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                menuDrawable?.let {
                    Image(
                        painter = DrawablePainter(menuDrawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(normal_150)
                            .clip(CircleShape)
                    )
                }
                buttonDrawable?.let {
                    Image(
                        painter = DrawablePainter(buttonDrawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(large_125)
                            .clip(CircleShape)
                    )
                }
            }
            // Because of its weight, the middle column takes the row width left over after the two
            // side groups, and it centers its content in that space.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = normal_100)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // offset shifts the spinner up by large_300 only when drawn; the column still
                // measures and centers it at its unshifted position.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(large_125)
                        .offset(y = -large_300),
                    color = scooter
                )
            }
            // The right column stacks four button placeholders, each followed by a small_100 gap;
            // all four use buttonDrawable, so the column is empty when that drawable is null.
            Column(
                modifier = Modifier.padding(top = normal_100, end = normal_100),
            ) {
                buttonDrawable?.let {
                    Image(
                        painter = DrawablePainter(buttonDrawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(large_125)
                            .clip(CircleShape)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(small_100)
                    )
                    Image(
                        painter = DrawablePainter(buttonDrawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(large_125)
                            .clip(CircleShape)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(small_100)
                    )
                    Image(
                        painter = DrawablePainter(buttonDrawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(large_125)
                            .clip(CircleShape)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(small_100)
                    )
                    Image(
                        painter = DrawablePainter(buttonDrawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(large_125)
                            .clip(CircleShape)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(small_100)
                    )
                }

            }
        }
        // The card is unweighted, so it is measured first and keeps its full height under the
        // stretching shimmer row.
        SkeletonCard()
    }
}


@Composable
fun SkeletonCard() {
    // One brush serves every shape in the card, so all bars share one transition and shimmer in
    // step. The gradient offsets apply in each shape's own pixels, so each bar shows the part of
    // the sweep that matches its size.
    val brush = shimmerAnimation(shimmerColorShadesWhite)
    // fillMaxWidth fixes the width to the maximum first, so the later size modifier can only set
    // the height to large_375; the width stays full.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .size(large_375),
        elevation = small_100
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(porcelain),
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before size and clip, so the padding lies outside the circle; the
            // clipped circle is normal_125 across and only it gets the shimmer.
            Box(
                modifier = Modifier
                    .padding(start = normal_100, top = normal_100, end = small_100)
                    .size(normal_125)
                    .clip(CircleShape)
                    .background(brush),
                contentAlignment = Alignment.TopStart
            ) {}
            Column(
                modifier = Modifier
                    .padding(top = normal_100, end = normal_100)
            ) {
                // The three bars here have widths large_300, large_500 and large_225 and are all
                // normal_100 tall, mimicking lines of text.
                Box(
                    modifier = Modifier
                        .size(width = large_300, height = normal_100)
                        .clip(RoundedCornerShape(small_150))
                        .background(brush),
                )

                // fillMaxWidth is bounded by the small_100 width already set by size, so this
                // spacer stays a small_100 square and adds a small_100 vertical gap.
                Spacer(
                    modifier = Modifier
                        .size(small_100)
                        .fillMaxWidth()
                )
                Box(
                    modifier = Modifier
                        .size(width = large_500, height = normal_100)
                        .clip(RoundedCornerShape(small_150))
                        .background(brush),
                )

                Spacer(
                    modifier = Modifier
                        .size(small_100)
                        .fillMaxWidth()
                )
                Box(
                    modifier = Modifier
                        .size(width = large_225, height = normal_100)
                        .clip(RoundedCornerShape(small_150))
                        .background(brush),
                )
                Spacer(
                    modifier = Modifier
                        .size(small_100)
                        .fillMaxWidth()
                )
            }

            // Alignment.End lines up bars of different widths along the right edge of this column.
            Column(
                modifier = Modifier
                    .padding(top = normal_100, end = normal_100),
                horizontalAlignment = Alignment.End
            ) {
                Box(
                    modifier = Modifier
                        .size(width = large_300, height = small_150)
                        .clip(RoundedCornerShape(small_150))
                        .background(brush),
                )

                // This large_375 square spacer leaves a tall gap between the top bar and the two
                // lower bars; its width also counts toward this column's width.
                Spacer(
                    modifier = Modifier
                        .size(large_375)
                        .fillMaxWidth()
                )
                // This bar uses small_125 corners, while the other bars use small_150.
                Box(
                    modifier = Modifier
                        .size(width = large_375, height = normal_100)
                        .clip(RoundedCornerShape(small_125))
                        .background(brush),
                )

                Spacer(
                    modifier = Modifier
                        .size(small_100)
                        .fillMaxWidth()
                )
                Box(
                    modifier = Modifier
                        .size(width = large_225, height = normal_100)
                        .clip(RoundedCornerShape(small_150))
                        .background(brush),
                )
                Spacer(
                    modifier = Modifier
                        .size(small_100)
                        .fillMaxWidth()
                )
            }
        }
    }
}


@Composable
fun shimmerAnimation(colorShades: List<Color>): Brush {
    // The transition survives recomposition, and each call to shimmerAnimation creates a separate
    // one.
    val transition = rememberInfiniteTransition()
    // The value runs from 0 to 2500 over 1200 ms with FastOutSlowInEasing, then back from 2500 to
    // 0 because of RepeatMode.Reverse, so a full out-and-back cycle takes 2400 ms. Reading it
    // through the delegate during composition means each new value recomposes the caller and
    // builds a fresh brush.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 2500f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, delayMillis = 0, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // The gradient runs from a fixed point at (10, 10) to (t, t) on the diagonal, in pixels of the
    // shape being filled. At t = 0 the end point sits at (0, 0), just before the start point, so
    // the colours are squeezed into about 14 px in reverse order, and most of the shape shows the
    // first shade. At t = 1250 the colours spread across about 1754 px of diagonal, and at t =
    // 2500 across about 3521 px, which produces the sweeping motion.
    val brush = Brush.linearGradient(
        colors = colorShades,
        start = Offset(10f, 10f),
        end = Offset(translateAnimation, translateAnimation)
    )
    return brush
}

@Preview
@Composable
private fun ShimmerAnimationPreview() {
    Surface() {
    }
}
