package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.flow.FlowCollector

import link.smartcity.linkmobile.framework.db.model.worksheet.ControlTypeEntity
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.model.worksheet.ControlType

class ControlTypesCollector (
        private val downstream: FlowCollector<List<ControlType>>
) : FlowCollector<List<ControlTypeEntity>> {

    /**
     * Order is kept, and an empty list is passed on as an empty list.
     */
    override suspend fun emit(value: List<ControlTypeEntity>) =
        downstream.emit(value.map { it.toDomain() })
}
