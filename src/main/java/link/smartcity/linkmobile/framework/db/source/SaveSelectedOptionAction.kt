/*
 * Builds a selected option for one work item, block and chosen block option, maps it with toRoom,
 * and inserts it through the data source's form DAO.
 */
package link.smartcity.linkmobile.framework.db.source

import java.util.UUID

import link.smartcity.linkmobile.framework.mapper.toRoom
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.SelectedOption

internal class SaveSelectedOptionAction(
        private val workItemId: Int,
        private val block: Block,
        private val option: BlockOption,
        private val timestamp: String,
        private val dataSource : RoomWorksheetDataSourceImpl) {


    /**
     * Called as action(). A random UUID is generated on every call, so two calls never share an
     * id.
     */
    suspend operator fun invoke() {
        val selectedOption = SelectedOption(
                UUID.randomUUID().toString(),
                workItemId,
                block,
                option,
                timestamp,
                null,
                emptyList()
        )
        dataSource.formDao.insertSelectedOption(selectedOption.toRoom())
    }
}
