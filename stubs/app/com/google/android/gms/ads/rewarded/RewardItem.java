package t3;

/** Stand-in for the ad SDK's reward item (the SDK is not served here). */
public class b_2 {
}
