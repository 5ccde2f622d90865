package link.smartcity.linkmobile.framework.db.source

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import link.smartcity.data.source.LocalExecutionEventDataSource
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao
import link.smartcity.linkmobile.framework.mapper.toDomain
import link.smartcity.linkmobile.framework.mapper.toRoom
import link.smartcity.model.execution_event.ExecutionEvent

/**
 * Implementação concreta de [LocalExecutionEventDataSource] utilizando Room como backend local.
 *
 * Esta fonte de dados representa a camada de acesso a dados de eventos de execução no lado
 * do **framework**, responsável por executar operações de persistência via [ExecutionEventDao]
 * e realizar conversão bidirecional entre entidades Room e modelos de domínio.
 *
 * Executa as operações no dispatcher de I/O.
 *
 * @property executionEventDao DAO responsável por operações de banco de dados relacionadas a eventos de execução.
 */
class RoomExecutionEventDataSourceImpl(
    private val executionEventDao: ExecutionEventDao
) : LocalExecutionEventDataSource {

    /**
     * Persiste um novo evento de execução no banco local.
     *
     * @param executionEvent Evento de execução a ser salvo.
     */
    override suspend fun saveExecutionEvent(executionEvent: ExecutionEvent) {
        // The caller resumes only after the insert returns, so a following read in the same
        // coroutine comes after the write.
        withContext(Dispatchers.IO) {
            executionEventDao.insertExecutionEvent(executionEvent.toRoom())
        }
    }

    /**
     * Recupera eventos de execução via `Flow`, removendo duplicatas por `executionEventId`.
     *
     * @return Flow emitindo lista de eventos de execução distintos.
     */
    override suspend fun getExecutionEvents(): Flow<List<ExecutionEvent>> =
        withContext(Dispatchers.IO) {
            // withContext only covers building the Flow. The map below runs in the collector's
            // context on each emission, not on Dispatchers.IO. distinctBy keeps the first event
            // for each executionEventId in list order, so [7, 9, 7] yields two events.
            executionEventDao.getExecutionEvents().map { list ->
                list.distinctBy { it.executionEventId }
                    .map { it.toDomain() }
            }
        }

    /**
     * Recupera eventos de execução com base no identificador de uma unidade de trabalho.
     *
     * @param workItemId Identificador do `WorkItem` relacionado.
     * @return Flow emitindo lista de eventos de execução relacionados.
     */
    override suspend fun getExecutionEventsByWorkItemId(workItemId: Int): Flow<List<ExecutionEvent>> =
        withContext(Dispatchers.IO) {
            // These lists are not deduplicated, so repeated executionEventId values reach the
            // caller as they are. As above, only the Flow's creation happens on Dispatchers.IO.
            executionEventDao.getExecutionEventsByWorkItemId(workItemId).map {
                it.map { ev -> ev.toDomain() }
            }
        }

    /**
     * Recupera um evento de execução pelo seu identificador único.
     *
     * @param executionEventId Identificador do evento de execução.
     * @return Evento de execução correspondente.
     */
    override suspend fun getExecutionEventById(executionEventId: Int): ExecutionEvent =
        withContext(Dispatchers.IO) {
            // The query and its conversion both run on Dispatchers.IO, and the caller resumes only
            // once the domain object is built.
            executionEventDao.getExecutionEventById(executionEventId).toDomain()
        }

    /**
     * Atualiza os dados de um evento de execução existente.
     *
     * @param executionEvent Evento de execução a ser atualizado.
     */
    override suspend fun updateExecutionEvent(executionEvent: ExecutionEvent) {
        withContext(Dispatchers.IO) {
            executionEventDao.updateExecutionEvent(executionEvent.toRoom())
        }
    }

    /**
     * Remove todos os eventos de execução do banco de dados local.
     */
    override suspend fun deleteAllExecutionEvents() {
        withContext(Dispatchers.IO) {
            executionEventDao.deleteAllExecutionEvents()
        }
    }
}
