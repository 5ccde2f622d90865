/*
 * Wraps an entity flow so that collecting it yields lists of domain control types, with the
 * mapping done by ControlTypesCollector.
 */
package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import link.smartcity.linkmobile.framework.db.model.worksheet.ControlTypeEntity
import link.smartcity.model.worksheet.ControlType

class ControlTypesFlow(
        private val upstream: Flow<List<ControlTypeEntity>>)
    : Flow<List<ControlType>> {

    /**
     * Each collect call collects the upstream through its own new adapter.
     */
    override suspend fun collect(collector: FlowCollector<List<ControlType>>) =
            upstream.collect(ControlTypesCollector(collector))

}
