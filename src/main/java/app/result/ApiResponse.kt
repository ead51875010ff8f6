/*
 * Wraps typed response data with a status code, message and optional log id.
 */
package app.result

data class ApiResponse<T>(
    var code: Int,
    var message: String,
    var data: T,
    var logId: String? = null,

)
