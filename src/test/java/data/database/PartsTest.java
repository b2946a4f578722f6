/*
 * Checks smaller pieces directly: ActivityResult through a Parcel and as text, the AnimationUtils
 * maths and curves, ResultHolder's two fields, and whether the database copy is kept or redone.
 */
package data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.dallavan.lovemessagesforgirlfriend.ActivityMain;

import handlers.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import result.ActivityResult;
import result.ResultContract;
import result.ResultHolder;
import ui.animation.AnimationUtils;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private static ActivityResult throughParcel(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinding to 0 makes the creator read from where writing began. The parcel is not
        // recycled.
        parcel.setDataPosition(0);
        return ActivityResult.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void activityResultKeepsItsCodeAndIntentThroughAParcelAndNamesItsCode() {
        ActivityResult read = throughParcel(new ActivityResult(-1, new Intent("open").putExtra("id", 7)));
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED, so those print by name and any
        // other code, such as 3, prints as a number. A null intent comes back null.
        assertEquals(-1, read.resultCode);
        assertEquals("open", read.data.getAction());
        assertEquals(7, read.data.getIntExtra("id", 0));
        assertNull(throughParcel(new ActivityResult(0, null)).data);
        assertEquals(2, ActivityResult.CREATOR.newArray(2).length);
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(-1, null).toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(0, null).toString());
        assertEquals("ActivityResult{resultCode=3, data=null}", new ActivityResult(3, null).toString());
    }

    @Test
    public void animationUtilsInterpolate() {
        // lerp gives 10 + 0.25 * (20 - 10) = 12.5.
        assertEquals(12.5F, AnimationUtils.lerp(10, 20, 0.25F), 0);
        // interpolateRange maps a fraction between 0.2 and 0.6 onto 10 to 20. 0.1 is below the
        // range and clamps to 10, 0.4 is halfway and gives 15, and 0.9 clamps to 20.
        assertEquals(10F, AnimationUtils.interpolateRange(10, 20, 0.2F, 0.6F, 0.1F), 0);
        assertEquals(15F, AnimationUtils.interpolateRange(10, 20, 0.2F, 0.6F, 0.4F), 1e-4);
        assertEquals(20F, AnimationUtils.interpolateRange(10, 20, 0.2F, 0.6F, 0.9F), 0);
        assertEquals(2, AnimationUtils.lerpInt(0.5F, 0, 3));
        for (android.animation.TimeInterpolator curve : new android.animation.TimeInterpolator[]{AnimationUtils.fastOutSlowInInterpolator,
                AnimationUtils.linearOutSlowInInterpolator, AnimationUtils.fastOutLinearInInterpolator}) {
            assertEquals(0F, curve.getInterpolation(0), 1e-3);
            assertEquals(1F, curve.getInterpolation(1), 1e-3);
        }
        // Shape checks: linear-out-slow-in is ahead of the diagonal at 0.5, and the two fast-out
        // curves are behind it at 0.2 and 0.5.
        assertTrue(AnimationUtils.linearOutSlowInInterpolator.getInterpolation(0.5F) > 0.5F);
        assertTrue(AnimationUtils.fastOutSlowInInterpolator.getInterpolation(0.2F) < 0.2F);
        assertTrue(AnimationUtils.fastOutLinearInInterpolator.getInterpolation(0.5F) < 0.5F);
    }

    @Test
    public void resultHolderHoldsAContractAndItsCallback() {
        ResultContract contract = new ResultContract() { };
        ResultCallback callback = new ResultCallback() { };
        ResultHolder holder = new ResultHolder(contract, callback);
        // The holder keeps the very instances it was given.
        assertSame(contract, holder.contract);
        assertSame(callback, holder.callback);
    }

    private static long categories(ActivityMain main) {
        // Opens the database file by name in its own connection and closes it after counting.
        SQLiteDatabase db = main.openOrCreateDatabase("lmfgf.mp3", 0, null);
        long count = db.compileStatement("select count(*) from Category").simpleQueryForLong();
        db.close();
        return count;
    }

    @Test
    public void anExistingDatabaseStaysUntilOnUpgradeCopiesTheAssetAgain() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        SQLiteDatabase db = main.openOrCreateDatabase("lmfgf.mp3", 0, null);
        // Emptying Category marks the file on disk, so a fresh copy can be told apart from a kept
        // one.
        db.delete("Category", null, null);
        db.close();
        DataBaseHelper helper = new DataBaseHelper(main);
        helper.createDatabase();
        assertEquals(0, categories(main));
        // Called with null for the database and versions 1 to 2, the upgrade must copy the asset
        // again and bring back four categories.
        helper.onUpgrade(null, 1, 2);
        assertEquals(4, categories(main));
    }
}
