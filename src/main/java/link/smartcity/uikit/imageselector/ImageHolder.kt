/*
 * Draws one picked image as a rounded square tile, with a remove badge laid over its top-right
 * corner. Coil's AsyncImage loads the Uri and crops it to fill the tile; the porcelain2 background
 * shows wherever no image is drawn. The tile keeps no state: a tap on the badge only calls back,
 * and the image stays until the caller stops passing it.
 */
package link.smartcity.uikit.imageselector

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import link.smartcity.uikit.R
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.porcelain2
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.white

/** Square tile showing a picked image, with a cross in the corner that calls [onImageRemoved]. */
@Composable
fun ImageHolder(image: Uri, onImageRemoved: () -> Unit) {
    // Modifier order matters here. The outer padding leaves a 4dp gap around the tile, and
    // aspectRatio(1f) makes the height equal the width. clip comes before background, so both the
    // background and the children are drawn inside the rounded corners.
    Box(
        modifier = Modifier
            .padding(small_50)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(small_100))
            .background(porcelain2),
        contentAlignment = Alignment.TopEnd
    ) {
        AsyncImage(
            model = image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        // The chain builds the badge: a 4dp inset from the corner, a 24dp circle filled with
        // persimmon, then 2dp of inner padding around the cross. clickable comes last, so the tap
        // target is the 20dp area inside that padding.
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = stringResource(R.string.cancel),
            tint = white,
            modifier = Modifier
                .padding(small_50)
                .size(normal_150)
                .clip(CircleShape)
                .background(persimmon)
                .padding(small_25)
                .clickable(onClick = onImageRemoved)
        )
    }
}
