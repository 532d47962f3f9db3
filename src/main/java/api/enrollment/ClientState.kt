package api.enrollment

/**
 * Both fields can be set only by this class and its subclasses; others only read them.
 */
abstract class ClientState {
    var token: String? = null
        protected set
    lateinit var failure: StorageKey
        protected set
}
