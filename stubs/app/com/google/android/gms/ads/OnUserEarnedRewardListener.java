package b3;

/** Stand-in for the ad SDK's reward listener (the SDK is not served here). */
public interface m_2 {
    void a(t3.b_2 rewardItem);
}
