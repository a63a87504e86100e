/*
 * Robolectric tests for the training tab, trainer requests, buying services, card on file, the
 * terms link and a guest's join-now pages. Each test logs in by token, or as a guest, and reaches
 * its screen through trainingTab or purchaseServices. It then acts through click, clickText and
 * buy. Views are found by id or by exact text with a depth-first search. Results are checked on
 * screen and in the StubServer rule's stored forms and purchases, read through forms and
 * purchases.
 */
package com.lanmetor.movati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;


import java.time.LocalDate;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 13, 14, 19: the training tab and a trainer request, purchase services, join now. */
@RunWith(RobolectricTestRunner.class)
public class TrainingPurchaseJobsTest {
    /**
     * JUnit builds a new instance per test, so each test starts with its own StubServer and its
     * own member records.
     */
    @Rule
    public final AppRun.StubServer server = new AppRun.StubServer();

    @Test
    public void aMemberRequestsATrainerFromTheTrainingTabAndNeedsAnOption() throws Exception {
        MainActivity activity = trainingTab("token-alice");
        // the coaching app is not installed: its tile offers the store or a coach request
        click(activity, R.id.trainerOpenTrainerizeCV);
        // In the dialog shown by the tile, this text view leads to the trainer request form.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogOpenTrainingRequestPCTV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_request_trainer);
        AppRun.waitFor("the form", () -> activity.findViewById(R.id.sendReqTrainerButton).isShown());

        // Sending with no option chosen shows both the option error and the general error, and
        // forms() holds nothing under "training_requests".
        click(activity, R.id.sendReqTrainerButton);
        AppRun.waitFor("the option error", () -> activity.findViewById(R.id.reqTrainerErrorOptionTV).isShown());
        assertTrue(activity.findViewById(R.id.reqTrainerErrorGeneralTV).isShown());
        assertEquals(null, forms("training_requests"));

        View options = activity.findViewById(R.id.reqTrainerColList);
        options.findViewById(R.id.colList).performClick();
        // Opens the option list, then taps the row whose text is exactly this option.
        clickText(options, "Strength and muscle");
        ((EditText) activity.findViewById(R.id.rtPhoneEditInput)).setText("6135550100");
        ((EditText) activity.findViewById(R.id.reqTrainerMessageET)).setText("Mornings please");
        click(activity, R.id.sendReqTrainerButton);
        AppRun.waitForDestination(activity, R.id.navigation_trainer_confirm);
        assertTrue(AppRun.visibleTexts(root(activity)).contains("Request sent!"));
        JSONObject form = forms("training_requests").get(0).getJSONObject("form");
        // options is sent as a JSON array, so form.get returns it in bracketed, quoted form when
        // joined into the string.
        assertEquals("M1001 6135550100 1101 [\"Strength and muscle\"] Mornings please", form.getString("member_id") + " "
                + form.getString("phone") + " " + form.getString("clubid") + " " + form.get("options") + " " + form.getString("comments"));

        // The confirm button goes back to the training tab, where the request card opens the form
        // again.
        click(activity, R.id.confirmTrainerSuccessButton);
        AppRun.waitForDestination(activity, R.id.navigation_training);
        click(activity, R.id.trainerRequestCV);
        AppRun.waitForDestination(activity, R.id.navigation_request_trainer);
    }

    @Test
    public void aMemberUpdatesTheCardOnFileAndBuysAServiceAfterAcceptingTheTerms() throws Exception {
        MainActivity activity = purchaseServices("token-alice");
        List<String> texts = AppRun.visibleTexts(root(activity));
        // The card shows only its last four digits behind asterisks, and the price has two
        // decimals.
        assertTrue(texts.toString(), texts.containsAll(List.of("**** **** **** 4242", "Personal Training - 5 Sessions", "$340.00")));

        click(activity, R.id.purchaseServicesCreditEditIV);
        AppRun.waitForDestination(activity, R.id.navigation_card_on_file);
        assertTrue(AppRun.visibleTexts(root(activity)).contains("Visa **** **** **** 4242"));
        ((android.widget.Spinner) activity.findViewById(R.id.creditCardExpDateYearSpinner)).setSelection(3);
        // The agreement box must be ticked before the edit is accepted.
        click(activity, R.id.creditCardAgreementCB);
        click(activity, R.id.creditCardEditCard);
        AppRun.waitForDestination(activity, R.id.navigation_purchasable_services);
        String exp = "Exp: 01/" + (java.time.LocalDate.now().getYear() + 3);
        AppRun.waitFor("the new expiry", () -> AppRun.visibleTexts(root(activity)).contains(exp));

        buy(activity, "Personal Training - 5 Sessions");
        assertTrue(AppRun.visibleTexts(root(activity)).containsAll(List.of("Personal Training - 5 Sessions", "$340.00")));
        // Confirming before both boxes are ticked shows the terms error and does not leave the
        // screen.
        click(activity, R.id.confirmPurchaseServicesButton);
        assertTrue(activity.findViewById(R.id.confirmPurchaseErrorTOCTV).isShown());
        click(activity, R.id.confirmPurchaseServicePrivacyPolicyCB);
        click(activity, R.id.confirmPurchaseServiceToCCB);
        click(activity, R.id.confirmPurchaseServicesButton);
        AppRun.waitForDestination(activity, R.id.navigation_purchase_success);
        assertTrue(activity.findViewById(R.id.purchaseSuccessLayout).isShown());
        assertTrue(AppRun.visibleTexts(root(activity)).containsAll(List.of("Personal Training - 5 Sessions", "MOVATI Harbourfront")));
        JSONObject purchase = purchases("M1001").get(0);
        // The stored purchase holds the sale item id, quantity 5 and the total as a two-decimal
        // string.
        assertEquals("PT-5 5 340.00", purchase.getString("saleitemid") + " " + purchase.getInt("quantity") + " " + purchase.getString("totalprice"));

        click(activity, R.id.purchaseSuccessReturnButton);
        AppRun.waitForDestination(activity, R.id.navigation_purchasable_services);
    }

    @Test
    public void aPurchaseWithACardTheServerNoLongerHoldsIsRefused() throws Exception {
        MainActivity activity = purchaseServices("token-alice");
        // the card is replaced elsewhere after this screen read it
        AppRun.request("/api/adduserpaymentinfoauth", "token-alice", "cardnumber=4111111111111111&cardtype=Visa&expmonth=05&expyear=2031");
        buy(activity, "Guest Pass");
        click(activity, R.id.confirmPurchaseServicePrivacyPolicyCB);
        click(activity, R.id.confirmPurchaseServiceToCCB);
        click(activity, R.id.confirmPurchaseServicesButton);
        AppRun.waitForDestination(activity, R.id.navigation_purchase_success);
        // The result destination is the same as for a success, but it shows the error layout with
        // the error code, the message and the item.
        assertTrue(activity.findViewById(R.id.purchaseErrorLayout).isShown());
        assertTrue(AppRun.visibleTexts(root(activity)).containsAll(List.of("RP401", "Your card is invalid.", "Guest Pass")));
        // A refused purchase leaves the member's purchase list empty.
        assertTrue(purchases("M1001").isEmpty());
    }

    @Test
    public void withNoCardOnFileAMemberAddsOneAndAuthorizesItOnThePaymentPortalToBuy() throws Exception {
        // Clearing cardId by reflection on the server record leaves M1002 with no card on file
        // before the app loads.
        field(server.members().get("M1002"), "cardId", null);
        MainActivity activity = purchaseServices("token-ben");
        assertTrue(activity.findViewById(R.id.purchaseServicesNoCreditTV).isShown());
        assertTrue(find(activity.findViewById(R.id.purchaseServicesRV), "Guest Pass").isShown());
        // With no card, the Guest Pass row shows but no buy button is visible anywhere in the
        // list.
        assertEquals(null, visibleView(activity.findViewById(R.id.purchaseServicesRV), R.id.purchasableServiceItemBuyButton));

        click(activity, R.id.purchaseServicesAddCardButton);
        AppRun.waitForDestination(activity, R.id.navigation_card_on_file);
        click(activity, R.id.creditCardTypeEditLL);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View types = dialog.findViewById(R.id.editCardTypeDialogueCL);
        types.findViewById(R.id.colList).performClick();
        clickText(types, "Mastercard");
        dialog.findViewById(R.id.editCardTypeSaveButton).performClick();
        // reopened, the dialog starts on the chosen type, so saving keeps it
        click(activity, R.id.creditCardTypeEditLL);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.editCardTypeSaveButton).performClick();
        assertEquals("Mastercard", ((TextView) activity.findViewById(R.id.creditCardTypeTV)).getText().toString());
        ((EditText) activity.findViewById(R.id.creditCardNumberTV)).setText("5555444433331111");
        ((EditText) activity.findViewById(R.id.creditCardFirstNameTV)).setText("Ben");
        ((EditText) activity.findViewById(R.id.creditCardLastNameTV)).setText("Okafor");
        click(activity, R.id.creditCardAddCard);
        // Adding a card without ticking the agreement shows its error and stays on the card
        // screen.
        assertTrue(activity.findViewById(R.id.creditCardUncheckedAgreementErrorTV).isShown());
        click(activity, R.id.creditCardAgreementCB);
        click(activity, R.id.creditCardAddCard);
        AppRun.waitForDestination(activity, R.id.navigation_purchasable_services);
        // The new card shows by type and masked last four digits.
        AppRun.waitFor("the new card", () -> AppRun.visibleTexts(root(activity)).containsAll(List.of("Mastercard", "**** **** **** 1111")));

        buy(activity, "Guest Pass");
        click(activity, R.id.confirmPurchaseServicePrivacyPolicyCB);
        click(activity, R.id.confirmPurchaseServiceToCCB);
        click(activity, R.id.confirmPurchaseServicesButton);
        // This card needs authorizing, so confirming leads to the auth screen. Its dialog button
        // loads the portal page into abcAuthWV.
        AppRun.waitForDestination(activity, R.id.navigation_abc_auth);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogABCAuthButton).performClick();
        android.webkit.WebView page = activity.findViewById(R.id.abcAuthWV);
        String portal = shadowOf(page).getLastLoadedUrl();
        // the member authorizes the card on the portal page, which then shows its done page
        String done = portal.replace("/abcauth?", "/abcauth/done?");
        // Opening the done URL directly makes the server see the authorization, since
        // Robolectric's WebView does not fetch pages.
        new java.net.URL(done).openStream().close();
        // The WebViewClient is told of the visit by hand, which is how the app learns the portal
        // finished.
        shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, done, false);
        AppRun.waitForDestination(activity, R.id.navigation_purchase_success);
        AppRun.waitFor("the result", () -> true);
        assertTrue(activity.findViewById(R.id.purchaseSuccessLayout).isShown());
        assertTrue(AppRun.visibleTexts(root(activity)).contains("Guest Pass"));
        JSONObject purchase = purchases("M1002").get(0);
        // A guest pass is bought as quantity 1 at 15.00.
        assertEquals("GUEST-PASS 1 15.00", purchase.getString("saleitemid") + " " + purchase.getInt("quantity") + " " + purchase.getString("totalprice"));
    }

    @Test
    public void aGuestSeesJoinNowFromTheClubHomeTheProfileAndTrainingTabsAndSignsOut() throws Exception {
        MainActivity activity = AppRun.asGuest();
        click(activity, R.id.clubDealsPromosCV);
        AppRun.waitForDestination(activity, R.id.navigation_join_now);
        click(activity, R.id.joinNowReserveButton);
        // Robolectric records started activities instead of opening them. Each link's URL is read
        // from the next recorded intent's data.
        assertEquals("https://fitness-club.example/slider/offers.php", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.joinNowBookATourButton);
        assertEquals("https://fitness-club.example/book-an-appointment-step-1/", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.joinNowLogoutButton);
        // Cancelling sign-out keeps the guest, and back returns to the club home.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogLogoutCancelButton).performClick();
        activity.onBackPressed();
        AppRun.waitForDestination(activity, R.id.navigation_club);

        // the profile tab shows a guest the members-only page
        click(activity, R.id.navigation_profile);
        AppRun.waitForDestination(activity, R.id.navigation_profile);
        click(activity, R.id.memOnlyJoinNowButton);
        assertEquals("https://fitness-club.example/slider/offers.php", shadowOf(activity).getNextStartedActivity().getDataString());

        click(activity, R.id.navigation_training);
        AppRun.waitForDestination(activity, R.id.navigation_training);
        assertTrue(activity.findViewById(R.id.joinNowMainLL).isShown());
        // Kept so the final check can show that no server member holds this guest's id after
        // sign-out.
        String guest = activity.getLanmeTorUserData().getRpUserUUID();
        click(activity, R.id.joinNowLogoutButton);
        // Every permission is allowed except exit. Exit throws, so the app's System.exit becomes
        // an exception this test catches instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogLogoutConfirmButton).performClick();
            // The condition never holds, so the exit's SecurityException is the expected way out.
            // Reaching the next line means the app did not exit.
            AppRun.waitFor("the app to close", () -> false);
            throw new AssertionError("the app did not close");
        } catch (SecurityException e) {
            assertEquals("System.exit(0)", e.getMessage());
        } finally {
            // Removes the manager so later tests can exit and run normally.
            System.setSecurityManager(null);
        }
        assertEquals("Cleared all data! Closing App...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Sign-out must empty the "User" preferences and finish the activity.
        assertTrue(activity.getSharedPreferences("User", android.content.Context.MODE_PRIVATE).getAll().isEmpty());
        for (Object member : server.members().values()) {
            assertTrue(!((JSONObject) AppRun.field(member, "info")).optString("uuid").equals(guest));
        }
    }

    @Test
    public void theTermsLinkCarriesTheMembersBirthDateAndAddressAndTheProductsExpiry() {
        MainActivity activity = purchaseServices("token-ben");
        buy(activity, "Guest Pass");
        TextView terms = activity.findViewById(R.id.confirmPurchaseToCTV);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        AppRun.waitForDestination(activity, R.id.navigation_generic_web_view);
        String url = shadowOf((WebView) activity.findViewById(R.id.genericWV)).getLastLoadedUrl();
        // In the raw URL, the product name's space is encoded as %20.
        assertTrue(url, url.contains("&productname=Guest%20Pass&"));
        // getQueryParameter decodes each value. Birth date and address come from the member's
        // record, and expiry is 30 days from today.
        Uri link = Uri.parse(url);
        assertEquals(List.of("1985-11-02", "88 Hazeldean Road, Kanata, ON K2L 1T5", LocalDate.now().plusDays(30).toString()),
                List.of(link.getQueryParameter("birthdate"), link.getQueryParameter("address"), link.getQueryParameter("expires")));
    }

    /**
     * Opens the purchase screen from the training tab and waits for the loaded view, so rows exist
     * before buy searches them.
     */
    private MainActivity purchaseServices(String token) {
        MainActivity activity = trainingTab(token);
        click(activity, R.id.trainerPurchaseServicesCV);
        AppRun.waitForDestination(activity, R.id.navigation_purchasable_services);
        AppRun.waitFor("the services", () -> activity.findViewById(R.id.purchaseServicesLoadedView).isShown());
        return activity;
    }

    /**
     * Climbs from the matching text view to the list's direct child, which is the row, so the buy
     * button is looked up only in that row.
     */
    private static void buy(MainActivity activity, String service) {
        View list = activity.findViewById(R.id.purchaseServicesRV);
        View row = find(list, service);
        while (row.getParent() != list) row = (View) row.getParent();
        // performClick returns true only when a click listener ran, so a row without a working buy
        // button fails here.
        assertTrue(row.findViewById(R.id.purchasableServiceItemBuyButton).performClick());
        AppRun.waitForDestination(activity, R.id.navigation_confirm_purchase_service);
    }

    /**
     * Depth-first search for a view with this id that is also shown. It returns the first match,
     * or null when none is shown.
     */
    private static View visibleView(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = visibleView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Logs in by token at the club screen, then switches to the training tab.
     */
    private MainActivity trainingTab(String token) {
        MainActivity activity = AppRun.atClub(token);
        click(activity, R.id.navigation_training);
        AppRun.waitForDestination(activity, R.id.navigation_training);
        return activity;
    }

    private static View root(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.waitFor("a click", () -> true);
    }

    /** Clicks the view a person would tap to pick the row showing this text. */
    private static void clickText(View root, String text) {
        AppRun.waitFor(text, () -> find(root, text) != null);
        View view = find(root, text);
        while (!view.performClick()) view = (View) view.getParent();
        AppRun.waitFor("a click", () -> true);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string. It returns the
     * first found, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the server keeps of a form, read from its store. */
    private List<JSONObject> forms(String form) {
        return server.forms().get(form);
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> purchases(String member) {
        return (List<JSONObject>) AppRun.field(server.members().get(member), "purchases");
    }

    /**
     * getDeclaredField finds only fields declared on the object's own class. setAccessible lets a
     * private field be written.
     */
    private static void field(Object of, String name, Object value) throws Exception {
        java.lang.reflect.Field field = of.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(of, value);
    }
}
