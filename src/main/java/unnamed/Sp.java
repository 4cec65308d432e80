package unnamed;

import java.util.Date;

public final class Sp extends com.google.gson.internal.bind.a {
    @Override // com.google.gson.internal.bind.a
    public final Date b(Date date) {
        return date;
    }

    public Sp(Class cls) {
        super(cls);
    }
}
