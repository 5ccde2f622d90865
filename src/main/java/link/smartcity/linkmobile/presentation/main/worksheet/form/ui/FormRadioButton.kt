/*
 * A composable draws one option row made of a radio button and its description text. Selecting an
 * unselected row reports back through onOptionSelected, while the caller owns all state and passes
 * it in as plain values. Only a selected row adds a camera button, a comment button or both, and
 * each can carry a badge. Two previews render the same row unselected and selected.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.linkmobile.R
import link.smartcity.uikit.button.CircleButton
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.white

@Composable
fun FormRadioButton(
    description: String,
    selected: Boolean,
    requiresPhoto: Boolean,
    availableComment : Boolean,
    photos: Int,
    hasComments: Boolean,
    onOptionSelected: () -> Unit,
    onCameraClicked: () -> Unit,
    onCommentClicked: () ->Unit
) {
    // The chosen option gets an aquaHaze background and every other option stays white, so only
    // the selected row stands out.
    val backGroundResource = if (selected) Modifier.background(aquaHaze) else Modifier.background(white)
    // Selected rows add top and bottom padding of normal_100 to leave room for the circle buttons
    // and badges. Unselected rows only pad the end, which keeps them compact.
    val paddingModifier = if (selected) PaddingValues(top = normal_100, end = normal_100, bottom = normal_100) else PaddingValues(end = normal_100)
         Row(
             modifier = backGroundResource
                 .fillMaxWidth()
                 .clickable {
                     // Clicking the row only selects an option that isn't selected yet
                     if (!selected) {
                         onOptionSelected()
                     }
                 }
                 .padding(paddingModifier),
         horizontalArrangement = Arrangement.Start,
         verticalAlignment = Alignment.CenterVertically
     ) {
         // The radio button calls onOptionSelected directly, without the row's guard, so tapping
         // it also fires the callback when the option is already selected.
         RadioButton(
             selected = selected,
             onClick = onOptionSelected,
         )
         Spacer(modifier = Modifier.width(normal_100))
         // The weight of 1f lets the description take all leftover width, which pushes any buttons
         // to the row's end.
         Text(modifier = Modifier.weight(1f), text = description, style = BODY_REGULAR_TUNDORA)
         // The camera button needs both flags, so an unselected option never shows it, whatever
         // its photo count is.
         if (selected && requiresPhoto) {
             Spacer(modifier = Modifier.width(normal_100))
             // A positive count shows a numbered badge; zero or a negative count shows the bare
             // button. For example, photos = 3 puts "3" on the badge.
             if (photos > 0){
                 // The badge sits at the top end, shifted down by normal_100, and a thin white
                 // circular border sets it apart from the button.
                 BadgedBox(
                     badge = {
                         Badge(
                             modifier = Modifier
                                 .align(Alignment.TopEnd)
                                 .padding(top = normal_100)
                                 .border(
                                     small_0,
                                     white,
                                     CircleShape
                                 ),
                         ) {
                             Text(photos.toString())
                         }
                     }
                 ) {
                     CircleButton(
                         iconResource = R.drawable.ic_camera, contentDescription = R.string.take_picture,
                         onClick = onCameraClicked
                     )
                 }
             }else{
                 CircleButton(
                     iconResource = R.drawable.ic_camera, contentDescription = R.string.take_picture,
                     onClick = onCameraClicked
                 )
             }
         }
         // This check is separate from the photo check, so a selected row can show the camera
         // button, the comment button, both or neither.
         if(selected && availableComment){
             // The gap before the comment button is normal_150, which is wider than the normal_100
             // gap before the camera button.
             Spacer(modifier = Modifier.width(normal_150))
             if (hasComments){
                 // This badge has no content, so it only marks that comments exist and gives no
                 // count.
                 BadgedBox(
                     badge = {
                         Badge(
                             modifier = Modifier
                                 .border(
                                     small_0,
                                     white,
                                     CircleShape
                                 ),
                         )
                     }
                 ) {
                     CircleButton(
                         iconResource = R.drawable.ic_edit, contentDescription = R.string.comment,
                         onClick = onCommentClicked
                     )
                 }
             }else{
                 CircleButton(
                     iconResource = R.drawable.ic_edit, contentDescription = R.string.comment,
                     onClick = onCommentClicked
                 )
             }
         }
     }
}

/**
 * Although requiresPhoto is true and photos is 1, this preview shows only the radio button and
 * text because selected is false.
 */
@Preview(showBackground = true)
@Composable
fun LinkRadioButtonPreview() {
    UIKitTheme {
        FormRadioButton(
            description = "Test Radioguide",
            selected = false,
            requiresPhoto = true,
            availableComment = true,
            photos = 1,
            hasComments = false,
            onCameraClicked = { },
            onOptionSelected = { },
            onCommentClicked = { })
    }
}

/**
 * This preview shows both buttons, with "1" on the camera badge and a blank dot on the comment
 * button.
 */
@Preview(showBackground = true)
@Composable
fun LinkRadioButtonSelectedPreview() {
    UIKitTheme {
        FormRadioButton(
            description = "Test Radioguide",
            selected = true,
            requiresPhoto = true,
            availableComment = true,
            photos = 1,
            hasComments = true,
            onCameraClicked = { },
            onOptionSelected = { },
            onCommentClicked = { })
    }
}
