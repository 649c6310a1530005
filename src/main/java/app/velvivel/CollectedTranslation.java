/*
 * Holds one collectiontb row as read by TranslateDao.getCollectionDetails. It carries the id, dst
 * and src texts and the iscollect and collectid columns; its fields are public, so they can be
 * changed without the getters.
 */
package app.velvivel;

public class CollectedTranslation {

    public int id;
    public String dst;
    public String src;
    /**
     * Comes from an integer column whose schema default is 0; cancelCollection sets it back to 0.
     */
    public int iscollect;
    public int collectid;

    public CollectedTranslation(int id, String dst, String src, int iscollect, int collectid) {
        this.id = id;
        this.dst = dst;
        this.src = src;
        this.iscollect = iscollect;
        this.collectid = collectid;
    }

    public int getCollectId() {
        return collectid;
    }

    public String getDst() {
        return dst;
    }

    public int getIsCollect() {
        return iscollect;
    }

    public int getId() {
        return id;
    }

    public String getSrc() {
        return src;
    }
}
