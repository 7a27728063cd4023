/*
 * Holds the observable state of an account and home screen, each field a state holder read and
 * written through small getters and setters. refreshExpiry is the main entry point. On its first
 * calls it starts a session poller and an expiry handler in the view model scope. It then turns
 * the account's expiry time into a notice, copies remote config values into the state and marks
 * the view Ready. addFocusMessage records a focus key and pushes a content entry onto
 * contentStack.
 */
package app.media;

import app.fluxoplay.tv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends BaseModifier {
    public boolean isBusy;
    /**
     * Each job is launched at most once by refreshExpiry; a non-null value blocks a second launch.
     */
    public kotlinx.coroutines.Job expiryJob;
    public kotlinx.coroutines.Job expiryJobRunning;
    public final PrefToggle loginState$delegate;
    public final PrefToggle currentSection$delegate;
    public final PrefToggle isLoggedIn$delegate;
    /**
     * Stack of content entries pushed by addFocusMessage.
     */
    public final HiddenKeySet contentStack;
    public final PrefToggle expiryInfo$delegate;
    public final PrefToggle accountEmail$delegate;
    public final PrefToggle loginInputFocused$delegate;
    public final PrefToggle showBanner$delegate;
    public final PrefToggle infoMessage$delegate;
    public final PrefToggle errorMessage$delegate;
    public final PrefToggle selectedItem$delegate;
    public final PrefToggle selectedProfile$delegate;
    public final PrefToggle loginFocusKey$delegate;
    public final IntValueState passwordVisible$delegate;
    public final PrefToggle username$delegate;
    public final PrefToggle password$delegate;
    public final PrefToggle activeItem$delegate;
    /**
     * Starts as the shared empty list, and paging starts as a pair of two nulls.
     */
    public List items;
    public ObjectPair paging;
    public final PrefToggle searchQuery$delegate;
    public final PrefToggle searchHint$delegate;

    public AccountViewModel() {
        // Shared equality policy passed to every createState call below.
        AccountSession accountSession = AccountSession.STRUCTURAL_EQUALITY;
        this.loginState$delegate = JsonHelpers.createState(ViewState.Loading, accountSession);
        this.currentSection$delegate = JsonHelpers.createState(HomeTab.Home, accountSession);
        this.isLoggedIn$delegate = JsonHelpers.createState(false, accountSession);
        this.contentStack = new HiddenKeySet();
        this.expiryInfo$delegate = JsonHelpers.createState(null, accountSession);
        this.accountEmail$delegate = JsonHelpers.createState("", accountSession);
        this.loginInputFocused$delegate = JsonHelpers.createState(false, accountSession);
        this.showBanner$delegate = JsonHelpers.createState(false, accountSession);
        this.infoMessage$delegate = JsonHelpers.createState(null, accountSession);
        this.errorMessage$delegate = JsonHelpers.createState(null, accountSession);
        this.selectedItem$delegate = JsonHelpers.createState(null, accountSession);
        this.selectedProfile$delegate = JsonHelpers.createState(null, accountSession);
        this.loginFocusKey$delegate = JsonHelpers.createState(null, accountSession);
        // The only holder not made by createState: an int state starting at 0.
        this.passwordVisible$delegate = SetupUtils.newRetryState(0);
        this.username$delegate = JsonHelpers.createState("", accountSession);
        this.password$delegate = JsonHelpers.createState("", accountSession);
        this.activeItem$delegate = JsonHelpers.createState(null, accountSession);
        this.items = EmptyItemList.INSTANCE;
        this.paging = new ObjectPair(null, null);
        this.searchQuery$delegate = JsonHelpers.createState("", accountSession);
        this.searchHint$delegate = JsonHelpers.createState("", accountSession);
    }

    /**
     * Reads isLoggedIn$delegate, not loginState, and casts it to Boolean.
     */
    public final boolean isLoading() {
        return ((Boolean) isLoggedIn$delegate.getValue()).booleanValue();
    }

    public final HomeTab getCurrentSection() {
        return (HomeTab) currentSection$delegate.getValue();
    }

    public final void addFocusMessage(ContentState contentState, String focusKey) {
        // A null focusKey throws before either field changes, so the key and the stack never go
        // out of step.
        Intrinsics.checkNotNullParameter(focusKey, "focusKey");
        setLoginFocusKey(focusKey);
        contentStack.add(contentState);
    }

    public final void refreshExpiry(AccountInfo accountInfo) {
        NoticeData noticeData = null;
        Long l;
        // Launch guards: a coroutine is created only while its field is still null, so repeated
        // refreshes keep the jobs already running.
        if (this.expiryJobRunning == null) {
            this.expiryJobRunning = PlayerUiKt.launchCoroutine$default(PlayerUiKt.viewModelScope(this), null, new SessionPoller(this, null), 3);
        }
        if (this.expiryJob == null) {
            this.expiryJob = PlayerUiKt.launchCoroutine$default(PlayerUiKt.viewModelScope(this), null, new SessionExpiryHandler(this, null), 3);
        }
        // A null account behaves like a missing expiry: no notice is built and expiryInfo is
        // cleared to null.
        if (accountInfo != null) {
            l = accountInfo.expiresAt;
        } else {
            l = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // expiresAt is taken as seconds and scaled to milliseconds, and zero or negative means no
        // expiry. For example, 1,700,000,000 becomes 1,700,000,000,000 ms.
        if (l != null && l.longValue() > 0) {
            long longValue = l.longValue() * 1000;
            String format = new SimpleDateFormat("HH:mm", LocaleHelper.currentLocale).format(new Date(longValue));
            // The detail line combines the date, formatted with a pattern read from resources, and
            // the HH:mm time.
            String string = DelayKt.getString(R.string.data_exp_detail, new SimpleDateFormat(DelayKt.getString(R.string.data_date_pattern), LocaleHelper.currentLocale).format(new Date(longValue)), format);
            if (longValue <= currentTimeMillis) {
                noticeData = new NoticeData(DelayKt.getString(R.string.data_exp_expired), string);
            } else {
                // Remaining milliseconds are divided by 86,400,000 per day before toDayCount turns
                // the result into an int. For example, 129,600,000 ms left gives 1.5 before that
                // conversion.
                int dayCount = EpgFormatter.toDayCount((DispatcherPool.asDouble(longValue) - DispatcherPool.asDouble(currentTimeMillis)) / 8.64E7d);
                // A count of 0 shows today with the time, and 1 to 3 shows a plural days message.
                // Any larger count leaves noticeData null, so no notice is set.
                if (dayCount == 0) {
                    noticeData = new NoticeData(DelayKt.getString(R.string.data_exp_today, format), string);
                } else if (dayCount == 1 || dayCount == 2 || dayCount == 3) {
                    noticeData = new NoticeData(DelayKt.getQuantityString(new Object[0], R.plurals.data_exp_in_days, dayCount), string);
                }
            }
        }
        expiryInfo$delegate.setValue(noticeData);
        // Copies cachedConfig.notice into accountEmail as it stands.
        String email = RemoteConfig.cachedConfig.notice;
        accountEmail$delegate.setValue(email);
        // The banner is on only when minVersionCode exceeds 36: 37 gives true and 36 gives false.
        showBanner$delegate.setValue(Boolean.valueOf(36 < RemoteConfig.cachedConfig.minVersionCode));
        // Set last, after every field above has its new value.
        loginState$delegate.setValue(ViewState.Ready);
    }

    public final void setLoginFocusKey(String value) {
        loginFocusKey$delegate.setValue(value);
    }

    public final void setErrorMessage(String value) {
        errorMessage$delegate.setValue(value);
    }

    public final void setSection(HomeTab homeTab) {
        // A null tab throws here and the stored section is kept.
        Intrinsics.checkNotNullParameter(homeTab, "<set-?>");
        currentSection$delegate.setValue(homeTab);
    }

    public final void setInfoMessage(String value) {
        infoMessage$delegate.setValue(value);
    }
}
