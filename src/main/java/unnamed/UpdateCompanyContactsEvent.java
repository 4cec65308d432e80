package unnamed;

/** Says the broker's contacts changed; carries the note to show with them (may be null). */
public class UpdateCompanyContactsEvent {
    private final String note;

    public UpdateCompanyContactsEvent(String note) {
        this.note = note;
    }

    public String note() {
        return note;
    }
}
