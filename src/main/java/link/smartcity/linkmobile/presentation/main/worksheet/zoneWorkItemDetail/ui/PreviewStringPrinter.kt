package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

/**
 * Función lambda vacía usada en el Preview.
 */
private object PreviewStringPrinter : (String) -> Unit {
    
    /**
     * Ignores the text, so the preview has no side effects.
     */
    override fun invoke(it: String) {
        // Preview.
    }
}
