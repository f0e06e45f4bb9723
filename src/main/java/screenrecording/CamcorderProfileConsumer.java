package screenrecording;

import android.media.CamcorderProfile;

import java.util.function.Consumer;

/**
 * Overwrites the config's audio and video defaults in place with the profile's values.
 * audioChannels goes into audioChannelCount. recordAudio is left unchanged.
 */
public final class CamcorderProfileConsumer implements Consumer {
	public final ScreenRecordingConfig config;

	public CamcorderProfileConsumer(ScreenRecordingConfig config) {
		this.config = config;
	}

	@Override
	public final void accept(Object obj) {
		CamcorderProfile camcorderProfile = (CamcorderProfile)obj;
		this.config.audioBitRate = camcorderProfile.audioBitRate;
		this.config.audioEncoder = camcorderProfile.audioCodec;
		this.config.audioSampleRate = camcorderProfile.audioSampleRate;
		this.config.audioChannelCount = camcorderProfile.audioChannels;
		this.config.videoBitRate = camcorderProfile.videoBitRate;
		this.config.videoEncoder = camcorderProfile.videoCodec;
		this.config.videoFrameRate = camcorderProfile.videoFrameRate;
	}
}
