package api.enrollment

/**
 * Both fields can be set only inside this class; subclasses only read them.
 */
abstract class ClientState {
    var token: String? = null
        private set
    var failure: StorageKey? = null
        private set
}
