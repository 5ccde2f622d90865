package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

/**
 * Función lambda que se utilizará al obtener el Preview.
 */
private object PreviewBooleanLambda : (Boolean) -> Unit {
    
    /**
     * Ignores the value, so preview toggles have no side effects.
     */
    override fun invoke(value: Boolean) {
    }
}
