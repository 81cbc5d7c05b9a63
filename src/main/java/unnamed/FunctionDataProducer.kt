/*
 * Adapts a lambda to DataProducer; produce hands each request straight to it.
 */
package unnamed

class FunctionDataProducer(val produceNewData: (DataRequest) -> Any?) : DataProducer {
    override fun produce(request: DataRequest) = produceNewData(request)
}
