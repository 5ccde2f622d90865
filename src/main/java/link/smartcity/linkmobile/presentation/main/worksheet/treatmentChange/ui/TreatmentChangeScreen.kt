/*
 * Shows a form where the user says whether a work item's unit has a plate, and passes the plate
 * text on when Continue is pressed. TreatmentChangeScreen watches the view model's state and draws
 * the form only for HeaderContent. TreatmentChangeFormContent holds the validity flag and the
 * plate text. RadioButtonList reports both values up through its callback on every option click
 * and every text edit. The Continue button is enabled only while the latest report was valid.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.form.ui.TreatmentHeader
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.TreatmentChangeFormViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.TreatmentChangeState
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.textfield.OutlinedFormTextField
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.large_200
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_125
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_100

@Composable
fun TreatmentChangeScreen(
    viewModel: TreatmentChangeFormViewModel,
    onBackClicked: () -> Unit,
    onContinueClicked: (text: String?) -> Unit
) {

    // Recomposes whenever the view model's state flow emits; any state other than HeaderContent
    // renders nothing.
    val uiState by viewModel.treatmentChangeState.collectAsState()

    when (uiState) {
        is TreatmentChangeState.HeaderContent -> {
            // The explicit cast is needed because Kotlin cannot smart-cast a delegated property
            // such as uiState.
            val workItem = (uiState as TreatmentChangeState.HeaderContent).workItem
            TreatmentChangeFormContent(
                workItem = workItem,
                onBackClicked = onBackClicked,
                onContinueClicked = { onContinueClicked(it) }
            )
        }
        else -> {}
    }
}

@Composable
fun TreatmentChangeFormContent(
    workItem: WorkItem,
    onBackClicked: () -> Unit,
    onContinueClicked: (text: String?) -> Unit
) {

    // Both start empty: validated is false, which keeps Continue disabled until an option is
    // chosen, and plateNumber stays null until RadioButtonList first reports.
    val validated = remember { mutableStateOf(false) }
    var plateNumber: String? by remember { mutableStateOf(null) }
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TreatmentHeader(
                treatmentColor = workItem.color,
                controlType = workItem.hierarchy.typeDescription,
                unitCode = workItem.hierarchy.unitCode,
                treatment = workItem.unitInfo.unitDescription,
                control = workItem.hierarchy.controlDescription,
                onBackClicked
            )
            Text(
                text = stringResource(R.string.continue_control_info),
                modifier = Modifier.padding(
                    start = normal_100,
                    top = normal_125,
                    end = normal_100
                ),
                style = BODY_BOLD
            )
            // Each report overwrites both values, so the latest click or edit decides whether
            // Continue is enabled and what text it sends.
            RadioButtonList { valid, text ->
                validated.value = valid
                plateNumber = text
            }
            // Fills the height left below the options and stacks its content at the bottom, so the
            // Continue row sits at the foot of the screen.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .background(
                            color = aquaHaze,
                            shape = RectangleShape
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Enabled only after a valid report, which also set plateNumber. A click
                    // therefore sends the typed plate, or an empty string for the no-plate option,
                    // rather than null.
                    BlueButton(
                        text = stringResource(R.string.continue_text),
                        modifier = Modifier.padding(small_100),
                        enabled = validated.value,
                        onClick = {
                            onContinueClicked(plateNumber)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws the two options, plate and no plate, and calls isValid with a validity flag and the
 * current plate text after every option click and every edit of the plate field.
 */
@Composable
fun RadioButtonList(isValid: (Boolean, String) -> Unit) {
    val inputText = remember { mutableStateOf("") }
    val showLabel = remember { mutableStateOf(false) }
    // Index 0 is the plate option and index 1 the no-plate option; the selection and the checks
    // below compare option strings against these entries.
    val list = listOf(
        stringResource(R.string.plate),
        stringResource(R.string.no_plate)
    )
    // An empty string means nothing is selected at first; the destructured pair is the state's
    // current value and its setter.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.padding(top = normal_125),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(large_200)
                    .padding(horizontal = normal_100),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = (option == selectedOption),
                    onClick = {
                        onOptionSelected(option)
                        showLabel.value = option != list[1]
                        isValid(
                            if (showLabel.value && inputText.value.isNotEmpty()) {
                                true
                            } else if (!showLabel.value && option == list[1]) {
                                // This clearing runs before the second argument is read, so the
                                // no-plate report carries an empty string.
                                inputText.value = ""
                                true
                            } else {
                                false
                            },
                            inputText.value
                        )
                    },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = bostonBlue,
                        unselectedColor = slateGray
                    )
                )
                Text(
                    text = option,
                    modifier = Modifier.padding(start = normal_100),
                )
                // The plate field appears only beside the first option and only while that option
                // is selected.
                if (index == 0 && option == selectedOption) {
                    Spacer(modifier = Modifier.width(normal_100))
                    OutlinedFormTextField(
                        labelText = stringResource(R.string.license_plate),
                        enabled = true,
                        onValueChange = {
                            inputText.value = it
                            isValid(
                                if (inputText.value.isNotEmpty()) {
                                    true
                                } else {
                                    false
                                },
                                inputText.value
                            )
                        }
                    )
                }
            }
        }
    }
}
