package b3;

/** Stand-in for the ad SDK's ad request (the SDK is not served here); a_2 builds one with c(). */
public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
