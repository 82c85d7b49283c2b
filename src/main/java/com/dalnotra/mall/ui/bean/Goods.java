/*
 * Carries one item's listing, price, seller and coupon values as Gson maps them from JSON. Three
 * fields accept two key names each through SerializedName, and the rest match their own names
 * under Gson's default naming. Ids, counts and amounts are mostly doubles, several rates, fees,
 * flags and times are raw strings, and one nested object maps to an empty class. Each getter
 * returns its field and each setter stores its argument, with no checks or derived values.
 */
package com.dalnotra.mall.ui.bean;

import com.google.gson.annotations.SerializedName;

public class Goods {
    private String shopTitle;
    /**
     * Gson fills this from either "auctionId" or "num_iid" and writes it back as "auctionId"; for
     * example {"num_iid": 123} gives auctionId 123. As a long it is the one whole-number id here,
     * and Gson rejects a fractional JSON value such as 1.5 for it.
     */
    @SerializedName(value = "auctionId",alternate={"num_iid"})
    private long auctionId;

    /**
     * Declared with an empty class, so Gson creates an instance when this key holds an object but
     * keeps none of that object's members.
     */
    private TkSpecialCampaignIdRateMapBean tkSpecialCampaignIdRateMap;

    private String hasSame;
    /**
     * Read from "zkPrice" or "zk_final_price", e.g. {"zk_final_price": 19.9} sets 19.9; if one
     * JSON object carries both keys, the one Gson reads last decides the value.
     */
    @SerializedName(value = "zkPrice",alternate={"zk_final_price"})
    private double zkPrice;

    /**
     * Unannotated fields use their own names as JSON keys. A missing key leaves a double at 0.0
     * and a String at null, so a value of 0 cannot be told apart from an absent one.
     */
    private String nick;
    private double tkCommonRate;
    /**
     * Id-like values such as eventCreatorId, rootCatId, leafCatId and sellerId are doubles, which
     * hold whole numbers exactly only up to 2^53 = 9007199254740992, so a larger id read here
     * would be rounded.
     */
    private double eventCreatorId;
    private String umpBonus;
    /**
     * Flag-like fields such as hasUmpBonus, isBizActivity, hasRecommended and hasSame are kept as
     * raw strings, so callers compare their text; no conversion to boolean happens here.
     */
    private String hasUmpBonus;
    private String isBizActivity;
    private String couponEffectiveEndTime;
    private String eventRate;
    private String couponInfo;
    private double rlRate;
    private double userType;
    private double tkCommonFee;
    /**
     * Link fields such as auctionUrl, couponLink, couponShortLink and couponOriLink are stored as
     * plain strings, with no URL parsing or check.
     */
    private String auctionUrl;
    private double reservePrice;
    private double tkFinalCampaign;

    private String hasRecommended;
    /**
     * Here the snake_case name is the primary one, so Gson writes "pict_url" on output and accepts
     * "pictUrl" on input, unlike auctionId and zkPrice, whose camelCase name is primary.
     */
    @SerializedName(value = "pict_url",alternate={"pictUrl"})
    private String pictUrl;
    private String couponActivityId;
    private String couponShortLink;
    private double totalFee;
    private double couponStartFee;
    private double biz30day;
    private double tkCommFee;
    private String userTypeName;
    private String auctionTag;

    private double includeDxjh;
    private double rootCatId;
    private double leafCatId;

    /**
     * Counts are doubles too, so a JSON 100 is held as 100.0 and prints as "100.0" unless the
     * caller converts it.
     */
    private double couponTotalCount;
    private String debugInfo;
    private String couponLink;
    private String couponLinkTaoToken;

    private double totalNum;

    private String couponEffectiveStartTime;
    /**
     * Coupon amounts are doubles, so a value like 0.1 is a binary approximation, and summing or
     * comparing such amounts exactly can be off by a tiny fraction.
     */
    private double couponAmount;
    private String couponOriLink;

    private double rootCatScore;
    private double couponLeftCount;

    private String title;

    private String sameItemPid;

    private String rootCategoryName;
    private double sellerId;
    private double dayLeft;

    private double isTbPt;
    /**
     * The tkTbPt group size, times and price are strings while tkTbPtCommFee is a double, so only
     * that one arrives as a number and the others need parsing by the reader.
     */
    private String tkTbPtGroupSize;
    private String tk3rdRate;
    private String tkTbPtStartTime;
    private String tkTbPtEndTime;
    private String tkTbPtPrice;
    private double tkTbPtCommFee;
    /**
     * tkFinalFee and tkFinalRate are strings, unlike tkCommonRate, tkCommonFee and tkRate, which
     * are doubles.
     */
    private String tkFinalFee;
    private String tkFinalRate;
    private double tkMktStatus;


    private double tkRate;

    /**
     * Each accessor pair below only copies its field in or out; setters accept any value,
     * including NaN, negatives or null, and keep no other field in step.
     */
    public double getRootCatId() {
        return rootCatId;
    }

    public void setRootCatId(double rootCatId) {
        this.rootCatId = rootCatId;
    }

    public TkSpecialCampaignIdRateMapBean getTkSpecialCampaignIdRateMap() {
        return tkSpecialCampaignIdRateMap;
    }

    public void setTkSpecialCampaignIdRateMap(TkSpecialCampaignIdRateMapBean tkSpecialCampaignIdRateMap) {
        this.tkSpecialCampaignIdRateMap = tkSpecialCampaignIdRateMap;
    }

    public double getLeafCatId() {
        return leafCatId;
    }

    public void setLeafCatId(double leafCatId) {
        this.leafCatId = leafCatId;
    }

    public String getDebugInfo() {
        return debugInfo;
    }

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }

    public double getEventCreatorId() {
        return eventCreatorId;
    }

    public void setEventCreatorId(double eventCreatorId) {
        this.eventCreatorId = eventCreatorId;
    }

    public double getRootCatScore() {
        return rootCatScore;
    }

    public void setRootCatScore(double rootCatScore) {
        this.rootCatScore = rootCatScore;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public String getCouponLinkTaoToken() {
        return couponLinkTaoToken;
    }

    public void setCouponLinkTaoToken(String couponLinkTaoToken) {
        this.couponLinkTaoToken = couponLinkTaoToken;
    }

    public double getUserType() {
        return userType;
    }

    public void setUserType(double userType) {
        this.userType = userType;
    }

    public String getTkTbPtPrice() {
        return tkTbPtPrice;
    }

    public void setTkTbPtPrice(String tkTbPtPrice) {
        this.tkTbPtPrice = tkTbPtPrice;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public String getHasUmpBonus() {
        return hasUmpBonus;
    }

    public void setHasUmpBonus(String hasUmpBonus) {
        this.hasUmpBonus = hasUmpBonus;
    }

    public String getUmpBonus() {
        return umpBonus;
    }

    public void setUmpBonus(String umpBonus) {
        this.umpBonus = umpBonus;
    }

    public String getIsBizActivity() {
        return isBizActivity;
    }

    public void setIsBizActivity(String isBizActivity) {
        this.isBizActivity = isBizActivity;
    }

    public String getTkTbPtStartTime() {
        return tkTbPtStartTime;
    }

    public void setTkTbPtStartTime(String tkTbPtStartTime) {
        this.tkTbPtStartTime = tkTbPtStartTime;
    }

    public String getTkTbPtEndTime() {
        return tkTbPtEndTime;
    }

    public void setTkTbPtEndTime(String tkTbPtEndTime) {
        this.tkTbPtEndTime = tkTbPtEndTime;
    }

    public String getTkTbPtGroupSize() {
        return tkTbPtGroupSize;
    }

    public void setTkTbPtGroupSize(String tkTbPtGroupSize) {
        this.tkTbPtGroupSize = tkTbPtGroupSize;
    }

    public double getTkFinalCampaign() {
        return tkFinalCampaign;
    }

    public void setTkFinalCampaign(double tkFinalCampaign) {
        this.tkFinalCampaign = tkFinalCampaign;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponActivityId() {
        return couponActivityId;
    }

    public void setCouponActivityId(String couponActivityId) {
        this.couponActivityId = couponActivityId;
    }

    public String getSameItemPid() {
        return sameItemPid;
    }

    public void setSameItemPid(String sameItemPid) {
        this.sameItemPid = sameItemPid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the long id, which is exact for any value Gson accepted, unlike the double ids whose
     * precision ends at 2^53.
     */
    public long getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(long auctionId) {
        this.auctionId = auctionId;
    }

    /**
     * Casting this double to long is exact only up to 9007199254740992; e.g. 9007199254740993 is
     * already stored as 9007199254740992.
     */
    public double getSellerId() {
        return sellerId;
    }

    public void setSellerId(double sellerId) {
        this.sellerId = sellerId;
    }

    public String getCouponShortLink() {
        return couponShortLink;
    }

    public void setCouponShortLink(String couponShortLink) {
        this.couponShortLink = couponShortLink;
    }

    public String getEventRate() {
        return eventRate;
    }

    public void setEventRate(String eventRate) {
        this.eventRate = eventRate;
    }

    public String getRootCategoryName() {
        return rootCategoryName;
    }

    public void setRootCategoryName(String rootCategoryName) {
        this.rootCategoryName = rootCategoryName;
    }

    public String getCouponOriLink() {
        return couponOriLink;
    }

    public void setCouponOriLink(String couponOriLink) {
        this.couponOriLink = couponOriLink;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public double getIsTbPt() {
        return isTbPt;
    }

    public void setIsTbPt(double isTbPt) {
        this.isTbPt = isTbPt;
    }

    public double getTkTbPtCommFee() {
        return tkTbPtCommFee;
    }

    public void setTkTbPtCommFee(double tkTbPtCommFee) {
        this.tkTbPtCommFee = tkTbPtCommFee;
    }

    public double getCouponLeftCount() {
        return couponLeftCount;
    }

    /**
     * Returned as stored; nothing here keeps it at or below couponTotalCount.
     */
    public void setCouponLeftCount(double couponLeftCount) {
        this.couponLeftCount = couponLeftCount;
    }

    public String getTkFinalFee() {
        return tkFinalFee;
    }

    public void setTkFinalFee(String tkFinalFee) {
        this.tkFinalFee = tkFinalFee;
    }

    public String getTkFinalRate() {
        return tkFinalRate;
    }

    public void setTkFinalRate(String tkFinalRate) {
        this.tkFinalRate = tkFinalRate;
    }

    public double getTkCommonRate() {
        return tkCommonRate;
    }

    public void setTkCommonRate(double tkCommonRate) {
        this.tkCommonRate = tkCommonRate;
    }

    public double getTkCommonFee() {
        return tkCommonFee;
    }

    public void setTkCommonFee(double tkCommonFee) {
        this.tkCommonFee = tkCommonFee;
    }

    public double getRlRate() {
        return rlRate;
    }

    public void setRlRate(double rlRate) {
        this.rlRate = rlRate;
    }

    public String getHasRecommended() {
        return hasRecommended;
    }

    public void setHasRecommended(String hasRecommended) {
        this.hasRecommended = hasRecommended;
    }

    public String getHasSame() {
        return hasSame;
    }

    public void setHasSame(String hasSame) {
        this.hasSame = hasSame;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getCouponStartFee() {
        return couponStartFee;
    }

    public void setCouponStartFee(double couponStartFee) {
        this.couponStartFee = couponStartFee;
    }

    public double getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(double couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public String getCouponEffectiveStartTime() {
        return couponEffectiveStartTime;
    }

    public void setCouponEffectiveStartTime(String couponEffectiveStartTime) {
        this.couponEffectiveStartTime = couponEffectiveStartTime;
    }

    public String getCouponEffectiveEndTime() {
        return couponEffectiveEndTime;
    }

    public void setCouponEffectiveEndTime(String couponEffectiveEndTime) {
        this.couponEffectiveEndTime = couponEffectiveEndTime;
    }

    public double getDayLeft() {
        return dayLeft;
    }

    public void setDayLeft(double dayLeft) {
        this.dayLeft = dayLeft;
    }

    public String getTk3rdRate() {
        return tk3rdRate;
    }

    public void setTk3rdRate(String tk3rdRate) {
        this.tk3rdRate = tk3rdRate;
    }

    /**
     * reservePrice and zkPrice are separate fields filled independently, and neither is derived
     * from the other here.
     */
    public double getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(double reservePrice) {
        this.reservePrice = reservePrice;
    }

    public double getTkCommFee() {
        return tkCommFee;
    }

    public void setTkCommFee(double tkCommFee) {
        this.tkCommFee = tkCommFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Holds whichever of "zkPrice" or "zk_final_price" Gson read last, or 0.0 when neither key was
     * present.
     */
    public double getZkPrice() {
        return zkPrice;
    }

    public void setZkPrice(double zkPrice) {
        this.zkPrice = zkPrice;
    }

    public String getAuctionTag() {
        return auctionTag;
    }

    public void setAuctionTag(String auctionTag) {
        this.auctionTag = auctionTag;
    }

    public double getTkRate() {
        return tkRate;
    }

    public void setTkRate(double tkRate) {
        this.tkRate = tkRate;
    }

    public double getIncludeDxjh() {
        return includeDxjh;
    }

    public void setIncludeDxjh(double includeDxjh) {
        this.includeDxjh = includeDxjh;
    }

    public double getBiz30day() {
        return biz30day;
    }

    public void setBiz30day(double biz30day) {
        this.biz30day = biz30day;
    }

    public double getTkMktStatus() {
        return tkMktStatus;
    }

    public void setTkMktStatus(double tkMktStatus) {
        this.tkMktStatus = tkMktStatus;
    }

    public String getAuctionUrl() {
        return auctionUrl;
    }

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }


    /**
     * totalNum is a double like the other counts and is 0.0 when its key is missing.
     */
    public double getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(double totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Declares no members, so an instance carries no data and Gson writes it as {}.
     */
    public static class TkSpecialCampaignIdRateMapBean {
    }
}
