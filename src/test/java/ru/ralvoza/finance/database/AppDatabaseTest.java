package ru.ralvoza.finance.database;

import static org.junit.Assert.assertEquals;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.ralvoza.finance.App;
import unnamed.IdeaDao;
import unnamed.StoriesLikeEntity;

/**
 * The portfolio's stories strip keeps which stories the client opened in the app database, which Room opens
 * through the hand-written AppDatabase_Impl (schema, identity check, DAO queries). Room refuses the main thread,
 * so the DAO calls run on the io scheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void openedStoriesAreKeptAndReadBack() {
        IdeaDao dao = App.Companion.getDatabase().getNotificationDao();
        int marked = Single.fromCallable(() -> {
            dao.insertStories(Arrays.asList(new StoriesLikeEntity("s1", false, false), new StoriesLikeEntity("s2", false, true)));
            return dao.markOpened(new String[]{"s2", "missing"});
        }).subscribeOn(Schedulers.io()).blockingGet();

        assertEquals(1, marked);
        List<String> opened = dao.getOpenedIds(true).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(Collections.singletonList("s2"), opened);
        assertEquals(2, dao.getStoryLikes().blockingFirst().size());
    }
}
