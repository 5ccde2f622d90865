package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.uikit.label.TextLabel
import link.smartcity.uikit.theme.mySin
import link.smartcity.uikit.theme.slateGray

/**
 * Status label of a work item, with the work item cards' rule: in progress in mySin, anything
 * else the grey not-started label.
 */
@Composable
fun StateBox(item: WorkItem) {
    val inProgress = item.state == WorkItemStatus.IN_PROGRESS
    TextLabel(
        text = stringResource(if (inProgress) R.string.in_progress_status else R.string.not_started),
        backgroundColor = if (inProgress) mySin else slateGray
    )
}
