package unnamed

/**
 * The questionnaire status flag of the last summary the profile settings showed: 1 when the server flags it,
 * -1 when it does not, 0 before any summary.
 */
class QuestionnaireFlagHolder {
    var flag: Int = 0
        private set

    fun setFlag(flag: Int) {
        this.flag = flag
    }

    companion object {
        @JvmStatic
        val instance = QuestionnaireFlagHolder()
    }
}
