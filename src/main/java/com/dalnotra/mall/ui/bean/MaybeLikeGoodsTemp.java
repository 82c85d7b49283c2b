/*
 * Mirrors one raw recommendation entry as plain string fields plus four nested holder classes for
 * extension, log-field, tracking-log and tracking-parameter data.
 * MaybeLikeGoods.parseAsMaybeLickGoods reads itemId, picUrl, title, marketPrice and extMap.recExc
 * from it to build the display object. Every field, including numeric-looking ids and prices, is a
 * String, so any conversion happens in the consumer. There is no constructor logic or validation;
 * each getter returns whatever was set, null by default.
 */
package com.dalnotra.mall.ui.bean;

/**
 * Fields carry no serialization annotations, so a name-matching mapper such as Gson would bind
 * each to a key spelled exactly like the field; renaming a field changes which key fills it.
 */
public class MaybeLikeGoodsTemp {


    /**
     * Holds recExc, which becomes the like count; if this object is null, parseAsMaybeLickGoods
     * fails when it calls getRecExc.
     */
    private ExtMapBean extMap;
    private String hiddenPromotionPrice;
    /**
     * Kept as text here; the consumer parses it with Long.parseLong, so it must be a decimal long
     * such as "5800" or the conversion throws.
     */
    private String itemId;
    private LogFieldMapBean logFieldMap;
    /**
     * Copied unchanged into MaybeLikeGoods as the final price; normalPrice and
     * hiddenPromotionPrice are held alongside but not copied.
     */
    private String marketPrice;
    private String normalPrice;
    /**
     * May lack a scheme; the consumer prefixes "https:" when the value does not already start with
     * it, and a null value makes that check throw.
     */
    private String picUrl;
    /**
     * pvid and scm also appear inside LogFieldMapBean, and scm in UtparamBean; these are separate
     * copies and nothing here keeps them in step.
     */
    private String pvid;
    private String scm;
    private String tag;
    private String targetUrl;
    /**
     * Passed straight through as the MaybeLikeGoods title.
     */
    private String title;
    private String type;
    private UtLogMapBean utLogMap;
    private UtparamBean utparam;

    /**
     * Returns the nested holder itself, so changes made through it are seen by everything
     * referencing this MaybeLikeGoodsTemp.
     */
    public ExtMapBean getExtMap() {
        return extMap;
    }

    public void setExtMap(ExtMapBean extMap) {
        this.extMap = extMap;
    }

    public String getHiddenPromotionPrice() {
        return hiddenPromotionPrice;
    }

    public void setHiddenPromotionPrice(String hiddenPromotionPrice) {
        this.hiddenPromotionPrice = hiddenPromotionPrice;
    }

    /**
     * The raw string is returned without trimming, so surrounding spaces would also reach
     * Long.parseLong and make it throw.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public LogFieldMapBean getLogFieldMap() {
        return logFieldMap;
    }

    public void setLogFieldMap(LogFieldMapBean logFieldMap) {
        this.logFieldMap = logFieldMap;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(String normalPrice) {
        this.normalPrice = normalPrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPvid() {
        return pvid;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

    public String getScm() {
        return scm;
    }

    public void setScm(String scm) {
        this.scm = scm;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UtLogMapBean getUtLogMap() {
        return utLogMap;
    }

    public void setUtLogMap(UtLogMapBean utLogMap) {
        this.utLogMap = utLogMap;
    }

    public UtparamBean getUtparam() {
        return utparam;
    }

    public void setUtparam(UtparamBean utparam) {
        this.utparam = utparam;
    }

    /**
     * Extension data for the entry; only recExc is read during conversion, while similarUrl is
     * only stored and returned.
     */
    public static class ExtMapBean {

        /**
         * Text that parseAsMaybeLickGoods stores as likeNum without parsing, so whatever format
         * arrives is kept as is.
         */
        private String recExc;
        private String similarUrl;

        public String getSimilarUrl() {
            return similarUrl;
        }

        public void setSimilarUrl(String similarUrl) {
            this.similarUrl = similarUrl;
        }

        public String getRecExc() {
            return recExc;
        }

        public void setRecExc(String recExc) {
            this.recExc = recExc;
        }
    }

    /**
     * String-only holder of log fields; item_id and trigger_item_id are separate strings from the
     * outer itemId and are never compared or synchronised with it.
     */
    public static class LogFieldMapBean {

        private String trigger_item_id;
        /**
         * mtx_ab and mtx_sab occur here, in UtLogMapBean and in UtparamBean; each class keeps its
         * own copy.
         */
        private String mtx_ab;
        private String pvid;
        private String item_id;
        private String mtx_sab;
        private String match_type;
        private String main_type;
        private String source_type;
        private String scm;
        private String type;

        public String getTrigger_item_id() {
            return trigger_item_id;
        }

        public void setTrigger_item_id(String trigger_item_id) {
            this.trigger_item_id = trigger_item_id;
        }

        public String getMtx_ab() {
            return mtx_ab;
        }

        public void setMtx_ab(String mtx_ab) {
            this.mtx_ab = mtx_ab;
        }

        public String getPvid() {
            return pvid;
        }

        public void setPvid(String pvid) {
            this.pvid = pvid;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getMtx_sab() {
            return mtx_sab;
        }

        public void setMtx_sab(String mtx_sab) {
            this.mtx_sab = mtx_sab;
        }

        public String getMatch_type() {
            return match_type;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public String getMain_type() {
            return main_type;
        }

        public void setMain_type(String main_type) {
            this.main_type = main_type;
        }

        public String getSource_type() {
            return source_type;
        }

        public void setSource_type(String source_type) {
            this.source_type = source_type;
        }

        public String getScm() {
            return scm;
        }

        public void setScm(String scm) {
            this.scm = scm;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * String-only holder of tracking-log fields. The accessors are declared in a different order
     * from the fields, but each pair touches only its own field, so that order has no effect.
     */
    public static class UtLogMapBean {

        private String mtx_ab;
        /**
         * x_item_ids is one string, not a list; any splitting into individual ids is left to the
         * reader.
         */
        private String x_item_ids;
        private String x_extend;
        private String x_trigger;
        private String mtx_sab;
        private String x_context_id;
        private String x_monitor_info;
        private String x_match_type;
        private String x_source_type;
        private String x_object_id;
        private String x_type;
        private String x_object_type;

        public String getX_object_type() {
            return x_object_type;
        }

        public void setX_object_type(String x_object_type) {
            this.x_object_type = x_object_type;
        }

        public String getMtx_ab() {
            return mtx_ab;
        }

        public void setMtx_ab(String mtx_ab) {
            this.mtx_ab = mtx_ab;
        }

        public String getX_item_ids() {
            return x_item_ids;
        }

        public void setX_item_ids(String x_item_ids) {
            this.x_item_ids = x_item_ids;
        }

        public String getX_extend() {
            return x_extend;
        }

        public void setX_extend(String x_extend) {
            this.x_extend = x_extend;
        }

        public String getX_trigger() {
            return x_trigger;
        }

        public void setX_trigger(String x_trigger) {
            this.x_trigger = x_trigger;
        }

        public String getMtx_sab() {
            return mtx_sab;
        }

        public void setMtx_sab(String mtx_sab) {
            this.mtx_sab = mtx_sab;
        }

        public String getX_context_id() {
            return x_context_id;
        }

        public void setX_context_id(String x_context_id) {
            this.x_context_id = x_context_id;
        }

        public String getX_type() {
            return x_type;
        }

        public void setX_type(String x_type) {
            this.x_type = x_type;
        }

        public String getX_monitor_info() {
            return x_monitor_info;
        }

        public void setX_monitor_info(String x_monitor_info) {
            this.x_monitor_info = x_monitor_info;
        }

        public String getX_match_type() {
            return x_match_type;
        }

        public void setX_match_type(String x_match_type) {
            this.x_match_type = x_match_type;
        }

        public String getX_source_type() {
            return x_source_type;
        }

        public void setX_source_type(String x_source_type) {
            this.x_source_type = x_source_type;
        }

        public String getX_object_id() {
            return x_object_id;
        }

        public void setX_object_id(String x_object_id) {
            this.x_object_id = x_object_id;
        }


    }

    /**
     * String-only holder of tracking parameters; x_object_type and x_object_id share names with
     * fields in UtLogMapBean but are stored independently.
     */
    public static class UtparamBean {

        private String ranger_buckets_native;
        private String scm;
        private String x_object_type;
        private String x_object_id;
        private String mtx_ab;
        private String mtx_sab;

        public String getRanger_buckets_native() {
            return ranger_buckets_native;
        }

        public void setRanger_buckets_native(String ranger_buckets_native) {
            this.ranger_buckets_native = ranger_buckets_native;
        }

        public String getX_object_type() {
            return x_object_type;
        }

        public void setX_object_type(String x_object_type) {
            this.x_object_type = x_object_type;
        }

        public String getMtx_ab() {
            return mtx_ab;
        }

        public void setMtx_ab(String mtx_ab) {
            this.mtx_ab = mtx_ab;
        }

        public String getMtx_sab() {
            return mtx_sab;
        }

        public void setMtx_sab(String mtx_sab) {
            this.mtx_sab = mtx_sab;
        }

        public String getScm() {
            return scm;
        }

        public void setScm(String scm) {
            this.scm = scm;
        }

        public String getX_object_id() {
            return x_object_id;
        }

        public void setX_object_id(String x_object_id) {
            this.x_object_id = x_object_id;
        }
    }
}
