/*
 * Checks the read-history store: an empty start, newest-first id order, the twenty-id limit on
 * getReadIds, and that a bean already flagged read is not recorded.
 */
package com.melsalio.android.util;

import android.database.sqlite.SQLiteDatabase;

import com.melsalio.android.AppTest;
import com.melsalio.android.bean.ArticleBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The read history the lists colour by and the home update request sends as "exclude". */
public class ReadHistoryDatabaseTest extends AppTest {

    private static ArticleBean article(int id, boolean hasRead) {
        ArticleBean bean = new ArticleBean();
        bean.setId(id);
        bean.setHasRead(hasRead);
        return bean;
    }

    @Test
    public void markedArticlesAreReadAndTheNewestTwentyIdsComeBack() {
        ReadHistoryDatabase history = new ReadHistoryDatabase(app(), null, null, 1);
        SQLiteDatabase db = history.getWritableDatabase();
        // An empty history gives an empty string, not null.
        assertEquals("", history.getReadIds(db));
        for (int id = 1; id <= 25; id++) {
            history.markArticleRead(article(id, false), db, null, 0);
            if (id == 2) {
                assertEquals("2,1", history.getReadIds(db));
            }
        }
        // Article 30 already has hasRead true, and the assertion below expects it not to be
        // recorded.
        history.markArticleRead(article(30, true), db, null, 0);

        // Article 1 still counts as read although it falls outside the twenty ids returned, so the
        // limit applies only to the list.
        assertTrue(history.isArticleRead(article(1, false), db));
        assertFalse(history.isArticleRead(article(30, false), db));
        assertEquals("25,24,23,22,21,20,19,18,17,16,15,14,13,12,11,10,9,8,7,6", history.getReadIds(db));
    }
}
