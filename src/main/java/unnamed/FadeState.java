/*
 * Turns a timestamp into a progress value. Before startTime it is 0, during fade-in it climbs to
 * 0.5, and after holdStartTime it moves from 1 - minAlpha up to 1.
 */
package unnamed;

public final class FadeState {
    public long startTime;
    public long holdStartTime;
    public long endTime;
    public int fadeInDuration;
    public int fadeOutDuration;
    public float minAlpha;
    public int enabled;
    public float startAlpha;
    public float endAlpha;

    public final float getProgress(long j) {
        long j2 = this.startTime;
        if (j < j2) {
            return 0.0f;
        }
        long j3 = this.holdStartTime;
        // A negative holdStartTime keeps the fade-in branch for any later time. Example: with
        // fadeInDuration 200, 100 units after start gives 0.5 * 0.5 = 0.25.
        if (j3 < 0 || j < j3) {
            float bf = MathUtils.clamp(((float) (j - j2)) / ((float) this.fadeInDuration), 0.0f, 1.0f);
            return 0.5f * bf;
        }
        float f = this.minAlpha;
        float fBf = MathUtils.clamp(((float) (j - j3)) / ((float) this.fadeOutDuration), 0.0f, 1.0f);
        return (f * fBf) + (1.0f - f);
    }
}
