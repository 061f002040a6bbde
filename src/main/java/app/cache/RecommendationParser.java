package app.cache;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.Result.Failure;
import kotlin.Pair;
import util.ArrayUtils;
import app.collections.CollectionsBase;
import util.CollectionsKt;
import util.CoreMode;
import util.IndexedItem;
import kotlin.collections.MapsKt;
import app.core.DebugFormat;
import app.dns2.ChromaticAdaptation;
import kotlin.jvm.internal.Intrinsics;
import app.ondemand.SortComparator;
import kotlin.ResultKt;
import app.sorting.ComparatorWrapper;
import app.text.NumberParser;
import app.text.PatternMatcher;
import app.text.StringsKt;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class RecommendationParser {

    public static final PatternMatcher schemePattern = new PatternMatcher("^[A-Za-z][A-Za-z0-9+.-]*:");
    public static final PatternMatcher handlePattern = new PatternMatcher("^[A-Za-z0-9_]{3,64}$");
    public static final PatternMatcher invitePattern = new PatternMatcher("^[A-Za-z0-9_-]{3,128}$");

    public static final List parseOffers(String json) {
        Object parsed;
        List elements;
        Intrinsics.checkNotNullParameter(json, "json");
        if (StringsKt.isBlank(json)) {
            return CoreMode.INSTANCE;
        }
        try {
            parsed = JsonParser.parseString(json).getAsJsonObject();
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        JsonObject root = (JsonObject) (parsed instanceof Failure ? null : parsed);
        if (root == null) {
            return CoreMode.INSTANCE;
        }
        JsonObject ads = getObject(root, "ads");
        List sources = ArrayUtils.filterNotNull(new JsonElement[]{root.get("items"), root.get("recommendedVpns"), root.get("vpnRecommendations"), root.get("vpnAds"), root.get("recommendations"), ads != null ? ads.get("vpn") : null, ads != null ? ads.get("recommendedVpns") : null});
        ArrayList candidates = new ArrayList();
        Iterator it = sources.iterator();
        while (it.hasNext()) {
            JsonElement jsonElement = (JsonElement) it.next();
            if (jsonElement.isJsonArray()) {
                JsonArray asJsonArray = jsonElement.getAsJsonArray();
                Intrinsics.checkNotNullExpressionValue(asJsonArray, "getAsJsonArray(...)");
                elements = CollectionsKt.toList(asJsonArray);
            } else if (jsonElement.isJsonObject()) {
                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                JsonElement nested = asJsonObject.get("items");
                if (nested == null) {
                    nested = asJsonObject.get("list");
                    if (nested == null) {
                        nested = asJsonObject.get("offers");
                    }
                }
                if (nested == null || !nested.isJsonArray()) {
                    elements = CollectionsBase.singletonList(jsonElement);
                } else {
                    JsonArray nestedArray = nested.getAsJsonArray();
                    Intrinsics.checkNotNullExpressionValue(nestedArray, "getAsJsonArray(...)");
                    elements = CollectionsKt.toList(nestedArray);
                }
            } else {
                elements = CoreMode.INSTANCE;
            }
            kotlin.collections.CollectionsKt.addAll(candidates, elements);
        }
        ArrayList indexedOffers = new ArrayList();
        int index = 0;
        for (Object obj : candidates) {
            int position = index + 1;
            if (index < 0) {
                CollectionsBase.throwIndexOverflow();
                throw null;
            }
            JsonElement element = (JsonElement) obj;
            RecommendedVpnOffer offer = null;
            if (element.isJsonObject()) {
                JsonObject item = element.getAsJsonObject();
                // Fields may sit in a nested "ad" object or directly on the item
                JsonObject ad = getObject(item, "ad");
                String rawTitle = firstString(ad, "title", "name", "provider", "brand");
                if (rawTitle == null) {
                    rawTitle = firstString(item, "title", "name", "provider", "brand");
                }
                String title = truncate(42, rawTitle);
                if (StringsKt.isBlank(title)) {
                    title = null;
                }
                if (title != null) {
                    String rawDescription = firstString(ad, "description", "text", "subtitle", "summary", "body");
                    if (rawDescription == null) {
                        rawDescription = firstString(item, "description", "text", "subtitle", "summary", "body");
                    }
                    String description = truncate(180, rawDescription);
                    String rawSiteUrl = firstString(ad, "siteUrl", "site", "website", "websiteUrl", "url", "landingUrl");
                    if (rawSiteUrl == null) {
                        rawSiteUrl = firstString(item, "siteUrl", "site", "website", "websiteUrl", "url", "landingUrl");
                    }
                    String siteUrl = normalizeTelegramUrl(rawSiteUrl);
                    String rawTelegramUrl = firstString(ad, "telegramUrl", "telegram", "tg", "channel", "bot");
                    if (rawTelegramUrl == null) {
                        rawTelegramUrl = firstString(item, "telegramUrl", "telegram", "tg", "channel", "bot");
                    }
                    String telegramUrl = normalizeTelegramUrl(rawTelegramUrl);
                    if (siteUrl != null || telegramUrl != null) {
                        Object rankValue;
                        try {
                            JsonElement rankElement = item.get("rank");
                            if (rankElement != null) {
                                if (rankElement.isJsonNull()) {
                                    rankElement = null;
                                }
                                if (rankElement != null) {
                                    if (!rankElement.isJsonPrimitive()) {
                                        rankElement = null;
                                    }
                                    if (rankElement != null) {
                                        rankValue = Integer.valueOf(rankElement.getAsInt());
                                    } else {
                                        rankValue = null;
                                    }
                                } else {
                                    rankValue = null;
                                }
                            } else {
                                rankValue = null;
                            }
                        } catch (Throwable th) {
                            rankValue = ResultKt.createFailure(th);
                        }
                        if (rankValue instanceof Failure) {
                            rankValue = null;
                        }
                        Integer num = (Integer) rankValue;
                        int rank = num != null ? kotlin.ranges.RangesKt.coerceIn(num.intValue(), 1, 999) : kotlin.ranges.RangesKt.coerceIn(position, 1, 999);
                        String truncatedId = truncate(80, firstString(item, "id", "trackingId", "recommendationId"));
                        String trackingId = StringsKt.isBlank(truncatedId) ? null : truncatedId;
                        boolean topTier = rank <= 3;
                        String rawBadge = firstString(ad, "badge", "tag", "label");
                        if (rawBadge == null) {
                            rawBadge = firstString(item, "badge", "tag", "label");
                        }
                        String truncatedBadge = truncate(24, rawBadge);
                        String badge = StringsKt.isBlank(truncatedBadge) ? null : truncatedBadge;
                        String rawLogoUrl = firstString(ad, "logoUrl", "logo", "iconUrl", "icon");
                        if (rawLogoUrl == null) {
                            rawLogoUrl = firstString(item, "logoUrl", "logo", "iconUrl", "icon");
                        }
                        String logoUrl = normalizeTelegramUrl(rawLogoUrl);
                        String rawSiteLabel = firstString(ad, "ctaLabel", "siteLabel", "siteButton", "websiteLabel");
                        if (rawSiteLabel == null) {
                            rawSiteLabel = firstString(item, "ctaLabel", "siteLabel", "siteButton", "websiteLabel");
                        }
                        String truncatedSiteLabel = truncate(20, rawSiteLabel);
                        String siteLabel = StringsKt.isBlank(truncatedSiteLabel) ? null : truncatedSiteLabel;
                        String rawTelegramLabel = firstString(ad, "telegramLabel", "telegramButton", "tgLabel");
                        if (rawTelegramLabel == null) {
                            rawTelegramLabel = firstString(item, "telegramLabel", "telegramButton", "tgLabel");
                        }
                        String truncatedTelegramLabel = truncate(20, rawTelegramLabel);
                        String telegramLabel = StringsKt.isBlank(truncatedTelegramLabel) ? null : truncatedTelegramLabel;
                        offer = new RecommendedVpnOffer(trackingId, rank, topTier, title, description, badge, siteUrl, telegramUrl, logoUrl, siteLabel, telegramLabel);
                    }
                }
            }
            IndexedItem indexedItem = offer != null ? new IndexedItem(index, offer) : null;
            if (indexedItem != null) {
                indexedOffers.add(indexedItem);
            }
            index = position;
        }
        // Drop duplicates by tracking id, or by title and links when there is none
        HashSet hashSet = new HashSet();
        ArrayList uniqueOffers = new ArrayList();
        Iterator it2 = indexedOffers.iterator();
        while (it2.hasNext()) {
            IndexedItem indexedItem = (IndexedItem) it2.next();
            RecommendedVpnOffer recommendedVpnOffer = (RecommendedVpnOffer) indexedItem.value;
            String key = null;
            String trackingId = recommendedVpnOffer.trackingId;
            if (trackingId != null) {
                String nonBlankId = StringsKt.isBlank(trackingId) ? null : trackingId;
                if (nonBlankId != null) {
                    Locale locale = Locale.ROOT;
                    key = "id:".concat(DebugFormat.toLowerCase(locale, "ROOT", nonBlankId, locale, "toLowerCase(...)"));
                }
            }
            if (key == null) {
                String lowerTitle = recommendedVpnOffer.title.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                String site = recommendedVpnOffer.siteUrl;
                if (site == null) {
                    site = "";
                }
                String telegram = recommendedVpnOffer.telegramUrl;
                key = CollectionsKt.joinToString(CollectionsBase.listOf(new String[]{lowerTitle, site, telegram != null ? telegram : ""}), "|", null, null, null, 62);
            }
            if (hashSet.add(key)) {
                uniqueOffers.add(indexedItem);
            }
        }
        SortComparator sortComparator = new SortComparator(8);
        Iterable sorted = CollectionsKt.sortedWith(uniqueOffers, new ComparatorWrapper(10, sortComparator));
        ArrayList offers = new ArrayList(CollectionsBase.collectionSizeOrDefault(sorted, 10));
        for (IndexedItem sortedItem : (Iterable<IndexedItem>) sorted) {
            offers.add((RecommendedVpnOffer) sortedItem.value);
        }
        return CollectionsKt.take(offers, 10);
    }

    public static final JsonObject getObject(JsonObject jsonObject, String key) {
        Object value;
        try {
            JsonElement jsonElement = jsonObject.get(key);
            if (jsonElement != null) {
                if (!jsonElement.isJsonObject()) {
                    jsonElement = null;
                }
                if (jsonElement != null) {
                    value = jsonElement.getAsJsonObject();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        return (JsonObject) (value instanceof Failure ? null : value);
    }

    public static final String firstString(JsonObject jsonObject, String... keys) {
        Object value;
        if (jsonObject == null) {
            return null;
        }
        for (String key : keys) {
            try {
                JsonElement jsonElement = jsonObject.get(key);
                if (jsonElement != null) {
                    if (jsonElement.isJsonNull()) {
                        jsonElement = null;
                    }
                    if (jsonElement != null) {
                        if (!jsonElement.isJsonPrimitive()) {
                            jsonElement = null;
                        }
                        if (jsonElement != null) {
                            String asString = jsonElement.getAsString();
                            value = asString != null ? StringsKt.trim(asString).toString() : null;
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
            } catch (Throwable th) {
                value = ResultKt.createFailure(th);
            }
            if (value instanceof Failure) {
                value = null;
            }
            String found = (String) value;
            if (found != null && !StringsKt.isBlank(found)) {
                return found;
            }
        }
        return null;
    }

    public static final String normalizeTelegramUrl(String str) {
        if (str == null) {
            return null;
        }
        String string = StringsKt.trim(str).toString();
        if (StringsKt.isBlank(string)) {
            return null;
        }
        if (string.length() > 2048) {
            return null;
        }
        // Reject line breaks and NUL characters
        for (int i = 0; i < string.length(); i++) {
            char ch = string.charAt(i);
            if (ch == '\r' || ch == '\n' || ch == 0) {
                return null;
            }
        }
        if (NumberParser.startsWith(string, "@", false)) {
            string = "https://t.me/".concat(StringsKt.drop(1, string));
        } else if (NumberParser.startsWith(string, "t.me/", true)) {
            string = "https://".concat(string);
        } else if (NumberParser.startsWith(string, "telegram.me/", true)) {
            string = "https://t.me/".concat(StringsKt.substringAfter(string, '/', string));
        } else if (NumberParser.startsWith(string, "tg://", true)) {
            // Only tg://resolve?domain=... and tg://join?invite=... are turned into web links
            Object resolved;
            try {
                URI uri = new URI(string);
                String rawQuery = uri.getRawQuery();
                if (rawQuery == null) {
                    rawQuery = "";
                }
                Iterable queryParts = StringsKt.split(rawQuery, new char[]{'&'});
                ArrayList arrayList = new ArrayList();
                Iterator it = queryParts.iterator();
                while (it.hasNext()) {
                    String part = (String) it.next();
                    String name = StringsKt.substringBefore(part, '=', "");
                    String value = StringsKt.substringAfter(part, '=', "");
                    Pair pair = (StringsKt.isBlank(name) || StringsKt.isBlank(value)) ? null : new Pair(URLDecoder.decode(name, StandardCharsets.UTF_8.name()), URLDecoder.decode(value, StandardCharsets.UTF_8.name()));
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                Map params = MapsKt.toMap(arrayList);
                String host = uri.getHost();
                String lowerCase = host != null ? host.toLowerCase(Locale.ROOT) : null;
                if (Intrinsics.areEqual(lowerCase, "resolve")) {
                    String domain = (String) params.get("domain");
                    if (domain != null && !handlePattern.matches(domain)) {
                        domain = null;
                    }
                    resolved = domain != null ? "https://t.me/" + domain : null;
                } else if (Intrinsics.areEqual(lowerCase, "join")) {
                    String invite = (String) params.get("invite");
                    if (invite != null && !invitePattern.matches(invite)) {
                        invite = null;
                    }
                    resolved = invite != null ? "https://t.me/+" + invite : null;
                } else {
                    resolved = null;
                }
            } catch (Throwable th) {
                resolved = ResultKt.createFailure(th);
            }
            string = (String) (resolved instanceof Failure ? null : resolved);
            if (string == null) {
                return null;
            }
        } else if (!schemePattern.containsMatchIn(string)) {
            if (!StringsKt.contains(string, '.') || StringsKt.contains(string, ' ')) {
                return null;
            }
            string = "https://".concat(string);
        }
        // Accept only http(s) links with a host and without user info
        Object result = string;
        try {
            URI uri2 = new URI(string);
            Iterable allowedSchemes = (Iterable) ArrayUtils.toSet(new String[]{"https", "http"});
            String scheme = uri2.getScheme();
            String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
            if (CollectionsKt.contains(allowedSchemes, lowerScheme)) {
                String host2 = uri2.getHost();
                if (host2 != null && !StringsKt.isBlank(host2)) {
                    String userInfo = uri2.getUserInfo();
                    result = (userInfo == null || StringsKt.isBlank(userInfo)) ? result : null;
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        return (String) (result instanceof Failure ? null : result);
    }

    public static final String truncate(int maxLength, String text) {
        if (maxLength <= 0) {
            return "";
        }
        Pattern tagPattern = Pattern.compile("<[^>]*>");
        Intrinsics.checkNotNullExpressionValue(tagPattern, "compile(...)");
        String withoutTags = tagPattern.matcher(text == null ? "" : text).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(withoutTags, "replaceAll(...)");
        Pattern controlPattern = Pattern.compile("[\\u0000-\\u001F\\u007F]");
        Intrinsics.checkNotNullExpressionValue(controlPattern, "compile(...)");
        String withoutControls = controlPattern.matcher(withoutTags).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(withoutControls, "replaceAll(...)");
        Pattern spacePattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(spacePattern, "compile(...)");
        String collapsed = spacePattern.matcher(withoutControls).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
        String string = StringsKt.trim(collapsed).toString();
        if (string.length() <= maxLength) {
            return string;
        }
        String shortened = StringsKt.take(maxLength, string);
        int spaceIndex = StringsKt.findChar(shortened, ' ', 0, 6);
        if (spaceIndex != -1) {
            shortened = shortened.substring(0, spaceIndex);
            Intrinsics.checkNotNullExpressionValue(shortened, "substring(...)");
        }
        if (StringsKt.isBlank(shortened)) {
            shortened = StringsKt.take(maxLength, string);
        }
        return shortened.concat("...");
    }
}
