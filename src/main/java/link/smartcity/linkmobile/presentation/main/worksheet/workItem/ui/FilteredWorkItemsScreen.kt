/*
 * Draws the screen that lists the work items filtered for one itinerary, plus the dialog that
 * creates a new work item. FilteredWorkItemsRoute collects the view model's state and picks what
 * to draw: a loader, the list, a no-control message, or an error dialog whose action refetches by
 * itinerary code. The route keeps two pieces of remembered state: whether the creation dialog is
 * open, and the last control types taken from the view model state. The dialog reports back only
 * an index into that list plus a comment. When a created item arrives in the state, the route
 * hands it to its caller and calls restoreState on the view model.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsState
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel
import link.smartcity.model.task_ticket.Hierarchy
import link.smartcity.model.task_ticket.validHierarchy
import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.validWorkItem
import link.smartcity.uikit.button.BlueButtonWithLoader
import link.smartcity.uikit.button.OutlinedDottedButton
import link.smartcity.uikit.button.WhiteButton
import link.smartcity.uikit.dialog.DialogNoPaddings
import link.smartcity.uikit.dialog.GenericDialog
import link.smartcity.uikit.dropdown.Dropdown
import link.smartcity.uikit.icon.CircleIcon
import link.smartcity.uikit.textfield.OutlinedFormTextField
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_BLUE
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.BODY_REGULAR_WHITE
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.downRiver
import link.smartcity.uikit.theme.large_150
import link.smartcity.uikit.theme.large_300
import link.smartcity.uikit.theme.large_350
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.porcelain
import link.smartcity.uikit.theme.small_100

/**
 * Maps each view model state to UI; itineraryCode is both shown in the header and passed to every
 * fetch and creation request made here.
 */
@Composable
fun FilteredWorkItemsRoute(
    filteredWorkItemsViewModel: FilteredWorkItemsViewModel,
    itineraryCode: String,
    onWorkItemClicked: (workItem: WorkItem) -> Unit,
    onBackToStartClicked: () -> Unit,
    onWorkItemCreated: (workItem: WorkItem) -> Unit
) {
    // collectAsState recomposes this function for each new value of workItemsState, so the when
    // below reruns on every state change.
    val workItemsState by filteredWorkItemsViewModel.workItemsState.collectAsState()
    // Kept in the route rather than in the dialog, so the open flag outlives the dialog leaving
    // composition and is shared by the Content and NoFilterFound branches.
    val showDialog = remember { mutableStateOf(false) }
    // Starts empty and is refilled from the Content and NoFilterFound states each time those
    // branches compose; it keeps the last list while the state sits in another branch.
    val controlTypes = remember { mutableStateOf(listOf<ControlType>()) }

    when (workItemsState) {
        is FilteredWorkItemsState.Content -> {
            // workItemsState is a delegated property, so Kotlin cannot smart-cast it after the is
            // check and the explicit cast is needed.
            val contentState = workItemsState as FilteredWorkItemsState.Content
            // Copied so the creation callback below can turn the dropdown index back into a
            // control type id.
            controlTypes.value = contentState.controlTypes
            FilteredWorkItemsScreen(
                itineraryCode = itineraryCode,
                onBackToStartClicked = onBackToStartClicked,
                onCreateWorkItemClicked = { showDialog.value = true },
                content = {
                    FilterWorkItemsList(contentState.workItems, onWorkItemClicked)
                }
            )
            // The dialog is drawn over the screen while showDialog is true; the add button sets
            // it, and cancel or the error dialog's action clears it.
            if (showDialog.value)
                // The index is read straight from controlTypes.value and lines up with the
                // dropdown, because the dialog builds its entries from the same list in the same
                // order. Example: with types of id 1 and 2, picking the second entry sends index 1
                // and so id 2.
                AlertDialogWorkItemNoPadding(
                    onCancelPressed = { showDialog.value = false },
                    onAddControlPressed = { index, comment ->
                        filteredWorkItemsViewModel.createWorkItem(
                            itineraryCode,
                            controlTypes.value[index].id,
                            comment
                        )
                    },
                    controlTypes = controlTypes.value
                )
        }

        // Shows only the spinner; the title, header and add button are not drawn while loading.
        FilteredWorkItemsState.Loading -> {
            Loading()
        }

        is FilteredWorkItemsState.NoFilterFound -> {
            // Same frame as Content, but the slot holds the no-control message instead of a list,
            // and the add button still opens the dialog.
            val noFilterFoundState = workItemsState as FilteredWorkItemsState.NoFilterFound
            controlTypes.value = noFilterFoundState.controlTypes
            FilteredWorkItemsScreen(
                itineraryCode = itineraryCode,
                onBackToStartClicked = onBackToStartClicked,
                onCreateWorkItemClicked = { showDialog.value = true },
                content = { ErrorMessage(onBackToStartClicked) }
            )
            if (showDialog.value)
                // Unlike the Content branch, the index is looked up with getOrNull, so an empty
                // list or an index past its end makes the add press do nothing.
                AlertDialogWorkItemNoPadding(
                    onCancelPressed = { showDialog.value = false },
                    onAddControlPressed = { index, comment ->
                        controlTypes.value.getOrNull(index)?.let { controlType ->
                            filteredWorkItemsViewModel.createWorkItem(
                                itineraryCode,
                                controlType.id,
                                comment
                            )
                        }
                    },
                    controlTypes = controlTypes.value
                )
        }

        is FilteredWorkItemsState.WorkItemCreated -> {
            // Nothing is drawn for this state; the branch only runs the two calls below during
            // composition.
            val workItemCreatedState = workItemsState as FilteredWorkItemsState.WorkItemCreated
            // Runs inside composition, so it fires on any composition that sees this state;
            // restoreState on the view model is called right after it.
            onWorkItemCreated(workItemCreatedState.workItem)
            filteredWorkItemsViewModel.restoreState()
        }

        is FilteredWorkItemsState.OnError -> {
            // The lambda given to GenericDialog refetches the items for the same itinerary and
            // also closes the creation dialog, so a retry does not bring it back open.
            GenericDialog {
                filteredWorkItemsViewModel.fetchWorkItemsByItineraryCode(itineraryCode)
                showDialog.value = false

            }
        }

        else -> {}
    }
}

/**
 * Content for the NoFilterFound state: an alert icon, the no-control text and a tappable
 * back-to-start link, stacked and centered.
 */
@Composable
fun ErrorMessage(onBackToStartClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(large_300),
        verticalArrangement = Arrangement.spacedBy(normal_100),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_alert),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.no_control_assigned),
            textAlign = TextAlign.Center,
            style = BODY_BOLD
        )
        // Styled as an underlined blue link; the whole text is the click target, and in the route
        // it runs the same callback as the header's back button.
        Text(
            text = stringResource(R.string.back_to_start),
            modifier = Modifier.clickable { onBackToStartClicked() },
            style = BODY_REGULAR_BLUE.copy(textDecoration = TextDecoration.Underline)
        )
    }
}


/**
 * Shared frame for both the list and the no-control message: a title, the itinerary header, the
 * add button and then the caller's content slot.
 */
@Composable
fun FilteredWorkItemsScreen(
    itineraryCode: String,
    onBackToStartClicked: () -> Unit,
    onCreateWorkItemClicked: () -> Unit,
    content: @Composable (() -> Unit)
) {
    Column(
        modifier = Modifier
            .background(porcelain)
            .padding(normal_100)
            .fillMaxSize()
    ) {
        Text(
            text = stringResource(R.string.filtered_itinerary_controls),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = SECONDARY_REGULAR_TUNDORA
        )
        Spacer(Modifier.height(small_100))
        FilteredWorkItemHeader(itineraryCode, onBackToStartClicked)
        Spacer(Modifier.height(small_100))
        // Only raises onCreateWorkItemClicked; in the route that sets showDialog and opens the
        // creation dialog.
        OutlinedDottedButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(large_150),
            onClick = onCreateWorkItemClicked,
            content = {
                Text(text = stringResource(R.string.add_control_button))
            }
        )
        // The Box is centered horizontally in the column, so narrower content such as the
        // no-control message sits in the middle.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        ) {
            content()
        }
    }
}

/**
 * Dark header band showing the itinerary code between an itinerary icon and a back-to-start
 * button.
 */
@Composable
fun FilteredWorkItemHeader(itineraryCode: String, onBackToStartClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .background(downRiver)
            .padding(small_100),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        CircleIcon(
            iconResourceId = R.drawable.ic_treatment,
            contentDescriptionResourceId = R.string.itinerary,
            backgroundColor = bostonBlue
        )
        // weight(1f) gives the code all the leftover width, which pushes the back button to the
        // right end of the row.
        Text(
            text = itineraryCode,
            modifier = Modifier
                .padding(horizontal = small_100)
                .weight(1f),
            style = H1_BOLD
        )
        IconButton(
            onClick = onBackToStartClicked,
            content = {
                Image(
                    painter = painterResource(id = R.drawable.ic_control_back_to_start),
                    contentDescription = null
                )
            }
        )

    }
}

/**
 * Full-size spinner with a loading label, used by the route while the state is Loading.
 */
@Composable
fun Loading() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = dimensionResource(R.dimen.large_175),
                bottom = dimensionResource(R.dimen.large_175)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = bostonBlue)
        Spacer(Modifier.height(dimensionResource(R.dimen.normal_100)))
        Text(
            text = stringResource(R.string.loading),
            style = BODY_REGULAR_GRAY
        )
    }
}

/**
 * Lazy list of work items, spaced small_100 apart, with the same padding above the first row and
 * below the last.
 */
@Composable
fun FilterWorkItemsList(
    workItems: List<WorkItem>,
    onWorkItemClicked: (workItem: WorkItem) -> Unit
) {
    LazyColumn(
        contentPadding = PaddingValues(vertical = small_100),
        verticalArrangement = Arrangement.spacedBy(small_100)
    ) {
        // Rows are keyed only by position; FilterWorkItemsItem receives the whole list plus the
        // row's index.
        items(workItems.size) { index ->
            FilterWorkItemsItem(workItems, onWorkItemClicked, index)
        }
    }
}

/**
 * Creation form with a control type dropdown and a reason field; the add button is enabled only
 * for a valid reason, and its press forwards the choice only when a connection is available.
 */
@Composable
fun AlertDialogWorkItemNoPadding(
    onCancelPressed: () -> Unit,
    onAddControlPressed: (index: Int, comment: String) -> Unit,
    controlTypes: List<ControlType>
) {
    // Last accepted reason text. This value is what gets sent, not whatever the field itself may
    // show.
    val textState = remember { mutableStateOf("") }
    // Starts at index 0, the entry the dropdown shows first. The value is remembered, so a later
    // change to the list does not reset it while the dialog stays open.
    val selectedControlIndex = remember { mutableStateOf(0) }
    // Starts false, so the add button stays disabled until the reason field first changes to valid
    // text.
    val enableAddedControl = remember { mutableStateOf(false) }
    // Set on each add press; only the no-connection path sets it back to false, so after a request
    // goes out the loader stays on while the dialog remains composed.
    val isLoading = remember { mutableStateOf(false) }
    // Shows the banner at the bottom of the dialog once a press finds no connection.
    val noInternet = remember { mutableStateOf(false) }
    val localContext = LocalContext.current
    // Upper bound on the reason length, in characters, used both to accept text and to enable the
    // button.
    val MAX_CHAR = 255

    // Dismiss requests are ignored; the dialog is closed through the cancel button.
    DialogNoPaddings(
        generalContentPadding = normal_100,
        onDismissRequest = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.padding(
                    start = normal_100,
                    top = normal_150,
                    end = normal_100
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.workitem_creation_header),
                    modifier = Modifier.padding(start = normal_100, end = normal_100),
                    textAlign = TextAlign.Center,
                    style = BODY_BOLD
                )
                Spacer(Modifier.height(normal_150))
                // Entries are the control type descriptions in list order, so the chosen position
                // is also the index into controlTypes that the route resolves.
                Dropdown(
                    label = stringResource(R.string.treatment_types),
                    items = controlTypes.map { it.description },
                    onItemSelected = { index, _ ->
                        selectedControlIndex.value = index
                    }
                )
                Spacer(Modifier.height(normal_150))
                // Text longer than MAX_CHAR is not stored and disables the button, and blank text
                // disables it too. Example: typing a 256th character leaves textState at its 255
                // characters but sets the flag false, while a reason of only spaces trims to empty
                // and stays disabled.
                OutlinedFormTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(large_350),
                    labelText = stringResource(R.string.reason),
                    onValueChange = { value ->
                        if (value.length <= MAX_CHAR)
                            textState.value = value
                        enableAddedControl.value = value.length <= MAX_CHAR && value.trim().isNotEmpty()
                    }
                )
                Spacer(Modifier.height(normal_150))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    WhiteButton(
                        onClick = { onCancelPressed() },
                        content = {
                            Text(stringResource(R.string.cancel_button))
                        }
                    )

                    // On press the loader shows, then ConnectivityCheck runs toRun with the
                    // selected index and stored reason when a connection is available, or shows
                    // the banner and stops the loader otherwise.
                    BlueButtonWithLoader(
                        isActive = enableAddedControl.value,
                        label = stringResource(R.string.add_control_button),
                        isLoading = isLoading.value,
                        onClick = {
                            isLoading.value = true
                            ConnectivityCheck().executeIfConnectionAvailable(
                                localContext,
                                alternative = {
                                    noInternet.value = true
                                    isLoading.value = false
                                },
                                toRun = {
                                    onAddControlPressed(
                                        selectedControlIndex.value,
                                        textState.value
                                    )
                                }
                            )
                        }
                    )
                }
                Spacer(Modifier.height(normal_150))
            }
            // The no-internet banner appears with an animation below the form when noInternet
            // becomes true.
            AnimatedVisibility(visible = noInternet.value) {
                ClosableRectangleWithText(
                    text = {
                        Text(
                            text = stringResource(R.string.no_internet_connection),
                            style = BODY_REGULAR_WHITE
                        )
                    }
                )
            }
        }
    }
}

/**
 * Preview of the no-control message alone, with an empty back callback.
 */
@Preview
@Composable
private fun NoControlScreenPreview() {
    UIKitTheme {
        ErrorMessage {}
    }
}

/**
 * Preview of the list frame with three sample items sharing one hierarchy: two with explicit
 * statuses and one left to validWorkItem's default.
 */
@Preview
@Composable
private fun FilteredWorkItemsScreenPreview() {
    val hierarchy = Hierarchy.validHierarchy(controlUnitCode = "T", unitCode = "1FRV1GA001T")
    val workItems = listOf(
        WorkItem.validWorkItem(hierarchy = hierarchy, status = "pending"),
        WorkItem.validWorkItem(hierarchy = hierarchy, status = "inProgress"),
        WorkItem.validWorkItem(hierarchy = hierarchy)
    )
    UIKitTheme {
        FilteredWorkItemsScreen(
            itineraryCode = "1FRV1GA001T",
            onBackToStartClicked = {},
            onCreateWorkItemClicked = {},
            content = {
                FilterWorkItemsList(workItems, onWorkItemClicked = {})
            }
        )
    }
}

/**
 * Preview of the creation dialog with two control types and callbacks that do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun AlertDialogWIPreview() {
    val controlTypes = listOf(
        ControlType(1,
        description = "Description"
            ),
        ControlType(2,
            description = "Description2"
        )
    )
    AlertDialogWorkItemNoPadding(
        onCancelPressed = {},
        onAddControlPressed = { _, _ -> },
        controlTypes = controlTypes
    )
}
