/*
 * Holds one record: an int id, a name, two int counts and three boolean show flags. The outer
 * class is an empty Serializable wrapper around the static nested Data class. Both carry @Keep, so
 * code shrinking keeps their names and members. Data is plain state with a getter and setter per
 * field and no checks, so any value, including a null name or negative counts, is stored as given.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DataModel implements Serializable {

    /**
     * Static, so a Data instance holds no reference to an outer DataModel and can be serialized on
     * its own.
     */
    @Keep
    public static class Data implements Serializable{
        public int dataId;
        public String appName;
        public int interstitialCount;
        public int installCount;
        public boolean isShowInterstitial;
        public boolean isShowBanner;
        public boolean isShowNative;

        /**
         * Parameters run id, name, the three flags, then the two counts. This order differs from
         * the field declarations, so positional calls must follow this signature.
         */
        public Data(int dataId, String appName, boolean isShowInterstitial, boolean isShowBanner, boolean isShowNative, int interstitialCount, int installCount) {
            this.dataId = dataId;
            this.appName = appName;
            this.isShowInterstitial = isShowInterstitial;
            this.isShowBanner = isShowBanner;
            this.isShowNative = isShowNative;
            this.interstitialCount = interstitialCount;
            this.installCount = installCount;
        }

        /**
         * Leaves every int at 0, every flag false and appName null until the setters fill them.
         */
        public Data() {

        }

        public String getAppName() {
            return appName;
        }

        public int getDataId() {
            return dataId;
        }

        public int getInstallCount() {
            return installCount;
        }

        public int getInterstitialCount() {
            return interstitialCount;
        }

        public boolean isShowBanner() {
            return isShowBanner;
        }

        public boolean isShowInterstitial() {
            return isShowInterstitial;
        }

        public boolean isShowNative() {
            return isShowNative;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public void setInstallCount(int installCount) {
            this.installCount = installCount;
        }

        public void setInterstitialCount(int interstitialCount) {
            this.interstitialCount = interstitialCount;
        }

        public void setShowBanner(boolean showBanner) {
            isShowBanner = showBanner;
        }

        public void setShowInterstitial(boolean showInterstitial) {
            isShowInterstitial = showInterstitial;
        }

        public void setShowNative(boolean showNative) {
            isShowNative = showNative;
        }

    }

}
