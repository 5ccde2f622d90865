/*
 * Draws a full-width header row with a back icon, a rounded orange badge holding an
 * operation-point icon, and the operation name. The back icon reports taps through onBackClicked,
 * and the row keeps no state of its own. A preview renders one sample header inside the app theme.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

@Composable
fun ZoneHeader(
    operation:String,
    onBackClicked:()-> Unit
) {
    // Background comes before padding, so the aquaHaze fill also covers the padded margin around
    // the children, which are centred vertically.
    Row(
        modifier = Modifier
            .background(aquaHaze)
            .padding(dimensionResource(R.dimen.normal_100))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(dimensionResource(R.dimen.normal_100))
                .clip(CircleShape)
                .clickable {
                    // The header only forwards the tap; the caller decides what going back means.
                    onBackClicked()
                }
        )
        Spacer(modifier = Modifier.width(small_100))
        // Clip comes before background, so the persimmon fill takes the rounded shape with
        // normal_125 corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.normal_125)))
                .background(color = persimmon)
            ,
            contentAlignment = Alignment.TopStart
        ){
            Image(
                painter = painterResource(id = R.drawable.ic_operation_point),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.normal_100))
                    .padding(dimensionResource(R.dimen.small_50)),
                colorFilter = ColorFilter.tint(white)
            )
        }
        Spacer(modifier = Modifier.width(small_100))
        // Long operation names wrap to two lines at most, and any further text ends in an
        // ellipsis.
        Text(
            text = operation,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = H1_BOLD)
    }
}

@Preview()
@Composable
fun ZoneHeaderPreview() {
    // The theme wrapper supplies theme values, and the empty lambda makes the back tap do nothing.
    UIKitTheme {
        ZoneHeader(operation = "Operação Olho dágua", onBackClicked = {})
    }
}
