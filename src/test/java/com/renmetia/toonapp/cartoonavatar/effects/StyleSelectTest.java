/*
 * Drives a PAINTING effect run through the style picker, using the screens and helpers the base
 * class sets up. The run stops first at the style-select screen, whose list comes from the API.
 * Apply stays disabled until a row is picked, and the picked row's prompt travels with the run.
 * One test follows a pick all the way to the share screen. The other makes the styles request fail
 * and checks the error toast and the way back.
 */
package com.renmetia.toonapp.cartoonavatar.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.renmetia.toonapp.cartoonavatar.R;
import com.renmetia.toonapp.cartoonavatar.remote.CartoonifyApi;
import effect.EffectType;
import org.junit.Test;

/** J5: PAINTING asks for a style from the API first; the chosen one goes with the run. */
public class StyleSelectTest extends EffectsTestBase {

    @Test
    public void paintingRunsWithTheChosenStyle() throws Exception {
        launch();
        runEffect(EffectType.PAINTING, photo("face.png", true));
        assertEquals(R.id.nav_style_select, nav.getCurrentDestination().getId());
        RecyclerView styles = activity.findViewById(R.id.rv_styles);
        // The list fills asynchronously, so the test polls until the adapter is set and all three
        // rows are laid out before it touches row 1.
        await(() -> styles.getAdapter() != null && styles.getChildCount() == 3);
        assertFalse(activity.findViewById(R.id.tv_apply).isEnabled());

        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(styles.findViewHolderForAdapterPosition(1).itemView.isSelected());
        // Apply must lead back to the toonifier screen, where the run then starts with the picked
        // style.
        click(R.id.tv_apply);
        assertEquals(R.id.nav_toonifier, nav.getCurrentDestination().getId());
        awaitRunStarted();
        // Row 1 is the picked style, and its prompt, oil, is what the run's request must carry.
        assertEquals("oil", runViewModel().getRequest().getPrompt());
        assertEquals(1, stub.deliverPushes());
        awaitDestination(R.id.nav_mono_share);
    }

    @Test
    public void failedLoadShowsItsMessage() throws Exception {
        // This is set before launch, so the styles request goes to this local address and fails,
        // which is what brings up the error toast below.
        System.setProperty(CartoonifyApi.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        launch();
        runEffect(EffectType.PAINTING, photo("face.png", true));
        await(() -> lastToast().equals(string(R.string.msg_error_fetching_styles)));
        assertEquals(R.id.nav_style_select, nav.getCurrentDestination().getId());
        click(R.id.iv_back);
        assertEquals(R.id.nav_toonifier, nav.getCurrentDestination().getId());
    }
}
