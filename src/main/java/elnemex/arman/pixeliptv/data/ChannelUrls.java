package elnemex.arman.pixeliptv.data;

/**
 * Stream addresses of the Afghan channels. Afghanistan_activity stores them from the database, and
 * each player screen reads its own channel's address.
 */
public class ChannelUrls {
    public static String arezoTv;
    public static String atnNewsTv;
    public static String atnTv;
    public static String hewadTv;
    public static String lemarTv;
    public static String oneTv;
    public static String pamirTv;
    public static String shamshadTv;
    public static String tamadoonTv;
    public static String toloNewsTv;
    public static String tutiTv;
    public static String atnIntTv;
    public static String rtaTv;
    public static String afghanJavanTv;
    public static String khurshidTv;
    public static String zhwandoonTv;
}
