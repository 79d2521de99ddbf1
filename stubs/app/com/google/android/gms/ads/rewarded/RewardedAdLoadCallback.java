package t3;

/** Stand-in for the ad SDK's rewarded-ad load callback (the SDK is not served here). */
public abstract class d_2 {
    public abstract void a(b3.j_2 loadError);

    public abstract void b(Object ad);
}
