package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

/**
 * Función lambda vacía usada en el Preview.
 */
private object PreviewStringLambda : (String?) -> Unit {
    
    /**
     * Ignores the id, so preview interactions have no side effects.
     */
    override fun invoke(ticketId: String?) {
    }
}
