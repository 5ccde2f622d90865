/*
 * Default and faster update intervals, both set to 5000 ms.
 */
package link.smartcity.model.location

object LocationConfig {
    const val DEFAULT_INTERVAL = 5000L // Milliseconds

    const val DEFAULT_INTERVAL_FASTER = 5000L // Milliseconds
}
