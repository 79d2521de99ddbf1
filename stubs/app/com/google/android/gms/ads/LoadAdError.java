package b3;

/** Stand-in for the ad SDK's ad load error (the SDK is not served here). */
public class j_2 {
}
