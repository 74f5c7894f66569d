package ads.admost;

/**
 * CpmUtils.reportCpm calls this only when impression data is present.
 */
public interface RevenueListener {
    /**
     * Receives the CPM of a paid impression (the impression revenue multiplied by 1000)
     *
     * @param cpm CPM for the Ad
     */
    void onRevenue(double cpm);
}
