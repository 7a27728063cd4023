/*
 * Immutable snapshot of a device's registration data: identifiers, portal and QR links, a blocked
 * flag, license details, the playlist list, a default playlist, notices and home rows.
 * findPlaylist matches a playlist by normalized server address and trimmed user name. equals,
 * hashCode and toString cover all thirteen fields.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

public final class DeviceState {

    public final String key;
    public final String licenseContact;
    public final String licenseText;
    public final String portalShort;
    public final String mac;
    public final String defaultPlaylist;
    /**
     * Raw list that findPlaylist casts element by element to DevPlaylist.
     */
    public final ArrayList playlists;
    public final String qrUrl;
    public final LicenseInfo license;
    public final HomeRows homeRows;
    public final String portalUrl;
    public final List notices;
    public final boolean blocked;

    public DeviceState(
            String mac,
            String key,
            String portalUrl,
            String portalShort,
            String qrUrl,
            boolean blocked,
            LicenseInfo license,
            String licenseText,
            String licenseContact,
            ArrayList playlists,
            String defaultPlaylist,
            List notices,
            HomeRows homeRows) {
        // Only portalShort goes through the parameter check; every other argument is stored as
        // given.
        Checks.checkParam(portalShort, "portalShort");
        this.mac = mac;
        this.key = key;
        this.portalUrl = portalUrl;
        this.portalShort = portalShort;
        this.qrUrl = qrUrl;
        this.blocked = blocked;
        this.license = license;
        this.licenseText = licenseText;
        this.licenseContact = licenseContact;
        this.playlists = playlists;
        this.defaultPlaylist = defaultPlaylist;
        this.notices = notices;
        this.homeRows = homeRows;
    }

    /**
     * Returns the first playlist, in list order, whose normalized dns equals the normalized url
     * and whose trimmed user equals the trimmed user. For example, user " bob " matches a playlist
     * user "bob". Returns null when nothing matches, and duplicates after the first are never
     * reached.
     */
    public final DevPlaylist findPlaylist(String url, String user) {
        Checks.checkParam(user, "user");
        ConfigData defaultConfig = RemoteConfig.DEFAULT_CONFIG;
        String normalizedUrl = RemoteConfig.normalizeUrl(url);
        // An address that normalizes to null matches no playlist.
        if (normalizedUrl == null) {
            return null;
        }
        String trimmedUser = Strings.trim(user).toString();
        for (Object obj : this.playlists) {
            DevPlaylist playlist = (DevPlaylist) obj;
            ConfigData defaultConfig2 = RemoteConfig.DEFAULT_CONFIG;
            if (Checks.areEqual(RemoteConfig.normalizeUrl(playlist.dns), normalizedUrl)) {
                String playlistUser = Strings.trim(playlist.user).toString();
                if (Checks.areEqual(playlistUser, trimmedUser)) {
                    return playlist;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceState) {
                DeviceState other = (DeviceState) obj;
                // mac, key, portalUrl, qrUrl, licenseText, licenseContact, playlists and
                // defaultPlaylist call equals on this object's value, so a null there throws
                // NullPointerException. The other four fields go through Checks.areEqual.
                if (!this.mac.equals(other.mac)
                        || !this.key.equals(other.key)
                        || !this.portalUrl.equals(other.portalUrl)
                        || !Checks.areEqual(this.portalShort, other.portalShort)
                        || !this.qrUrl.equals(other.qrUrl)
                        || this.blocked != other.blocked
                        || !Checks.areEqual(this.license, other.license)
                        || !this.licenseText.equals(other.licenseText)
                        || !this.licenseContact.equals(other.licenseContact)
                        || !this.playlists.equals(other.playlists)
                        || !this.defaultPlaylist.equals(other.defaultPlaylist)
                        || !Checks.areEqual(this.notices, other.notices)
                        || !Checks.areEqual(this.homeRows, other.homeRows)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields through hashStep with a multiplier of 31, and blocked adds 1231 or
        // 1237 as Boolean.hashCode does. A null license, notices or homeRows adds 0.
        int hash = (StringUtils.hashStep(
                        StringUtils.hashStep(
                                StringUtils.hashStep(StringUtils.hashStep(this.mac.hashCode() * 31, 31, this.key), 31,
                                        this.portalUrl),
                                31, this.portalShort),
                        31, this.qrUrl)
                + (this.blocked ? 1231 : 1237)) * 31;
        LicenseInfo license = this.license;
        int withLicense = StringUtils.hashStep(
                StringUtils.hashStep((hash + (license == null ? 0 : license.hashCode())) * 31, 31, this.licenseText),
                31, this.licenseContact);
        int withPlaylists = StringUtils.hashStep((this.playlists.hashCode() + withLicense) * 31, 31, this.defaultPlaylist);
        List notices = this.notices;
        int withNotices = (withPlaylists + (notices == null ? 0 : notices.hashCode())) * 31;
        HomeRows homeRows = this.homeRows;
        return withNotices + (homeRows != null ? homeRows.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DeviceState(mac=" + this.mac + ", key=" + this.key + ", portalUrl=" + this.portalUrl
                + ", portalShort=" + this.portalShort + ", qrUrl=" + this.qrUrl + ", blocked=" + this.blocked
                + ", license=" + this.license + ", licenseText=" + this.licenseText + ", licenseContact="
                + this.licenseContact + ", playlists=" + this.playlists + ", defaultPlaylist=" + this.defaultPlaylist
                + ", notices=" + this.notices + ", homeRows=" + this.homeRows + ")";
    }
}
