/*
 * Renders one form block: a heading with the block's description and a required or optional label,
 * and a lazy list of its options drawn as radio buttons or checkboxes depending on the block type.
 * Selection is kept both in Compose state and in the mutable selected flag of each BlockOption,
 * while photos and comments sit on the SelectedOption entries, which are matched to options by id.
 * Each toggle changes these shared objects directly and reports the option through
 * onOptionSelected. Camera and comment taps pass only the option id upward.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues

import java.util.MissingFormatArgumentException

import link.smartcity.linkmobile.R
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.BlockType
import link.smartcity.model.form.SelectedOption
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150

@Composable
fun FormPageTitle(description: String, required: Boolean) {
    // The second line of the heading shows the required string resource when required is true, and
    // the optional one otherwise.
    val requiredTxt = if (required) stringResource(id = R.string.required) else
        stringResource(id = R.string.optional)

    Column(
        modifier = Modifier.padding(start = normal_100, end = normal_100, top= normal_100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = description, style = BODY_BOLD)
        Text(text = requiredTxt, style = SECONDARY_REGULAR_GRAY)
    }
}

@Composable
fun FormPageContent(
    modifier: Modifier = Modifier,
    blockType: BlockType,
    options: List<BlockOption>,
    selectedOptions: List<SelectedOption>,
    onOptionSelected: (BlockOption) -> Unit,
    onCameraClicked: (Int) -> Unit,
    onCommentClicked: (Int) -> Unit
) {
    // Starts from the id of the first option already flagged selected, or -1 when none is, so no
    // radio button is marked. Because remember has no key, later changes to options do not reset
    // this value.
    var radioOptionSelected by remember { mutableStateOf(
        options.firstOrNull { option -> option.selected }?.id ?: -1)
    }

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = normal_150, bottom = normal_100),
        verticalArrangement = Arrangement.spacedBy(normal_150)
    ){
        // Each option becomes one row, and blockType decides which control draws it. Any block
        // type other than RADIO or MULTI throws while the list is being composed.
        items(options) { option ->
            when (blockType) {
                BlockType.RADIO -> {
                    FormRadioButton(
                        description = option.description,
                        selected = radioOptionSelected == option.id,
                        requiresPhoto = option.requiredPhoto,
                        availableComment = option.availableComment,
                        photos = selectedOptions.firstOrNull {ro ->
                            ro.option.id == option.id
                        }?.photos?.size ?: 0,
                        hasComments = selectedOptions.firstOrNull {ro ->
                            ro.option.id == option.id
                        }?.comments != null,
                        onOptionSelected = {
                            // Reset every option and its attachments before selecting this one
                            options.map { it.selected = false }

                            selectedOptions.map {
                                // All attachments are cleared, including those of the tapped
                                // option, so tapping an already selected radio button also drops
                                // its photos and comments.
                                it.photos = listOf()
                                it.comments = null
                            }

                            radioOptionSelected = option.id
                            option.selected = true
                            onOptionSelected(option)
                        },
                        onCameraClicked = { onCameraClicked(option.id) },
                        onCommentClicked = { onCommentClicked(option.id) }
                    )
                }

                BlockType.MULTI -> {
                    // The checkbox state lives only in this item and starts from option.selected.
                    // Later changes to that flag from elsewhere are not picked up.
                    var isChecked by remember { mutableStateOf(option.selected) }
                    FormCheckbox(
                        description = option.description,
                        checked = isChecked,
                        requiresPhoto = option.requiredPhoto,
                        availableComment = option.availableComment,
                        photos = selectedOptions.firstOrNull {ro ->
                            ro.option.id == option.id
                        }?.photos?.size ?: 0,
                        hasComments = selectedOptions.firstOrNull {ro ->
                            ro.option.id == option.id
                        }?.comments != null,
                        onOptionSelected = { check ->
                            isChecked = check
                            option.selected = check
                            onOptionSelected(option)
                            if (!isChecked) {
                                // Only entries for this option are cleared, and only after
                                // onOptionSelected has already run, so the listener still sees the
                                // old photos and comments.
                                selectedOptions.filter { it.option.id == option.id }.map {
                                    it.photos = listOf()
                                    it.comments = null
                                }
                            }
                        },
                        onCameraClicked = { onCameraClicked(option.id) },
                        onCommentClicked = { onCommentClicked(option.id) }
                    )
                }
                else -> throw MissingFormatArgumentException("Block type not found")
            }
        }
    }
}
