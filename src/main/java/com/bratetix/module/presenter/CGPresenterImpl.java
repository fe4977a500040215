/*
 * Presenter for one intercom call. It is built through Builder from the call's first FSM status
 * event, registers itself on the engine's event bus, and ignores any event whose sysId, unitId and
 * fsmId do not all match the call. User actions (answer, mute, open door, record, release) become
 * engine commands, and each outcome is queued as a UI event on CallEventProxy. Audio and video
 * players are created in onResume and torn down in onPause, on CLOSED status, on VIP_ERROR, and on
 * release of a non-RTSP call. Video playback starts once a capability report carrying VIDEO_SRC
 * has been handled, or straight away for an RTSP camera.
 */
package com.bratetix.module.presenter;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.SurfaceView;

import com.bratetix.libcomelit.event.CallFsmStatusChangeEvt;
import com.bratetix.libcomelit.event.FsmEvent;
import com.bratetix.libcomelit.type.CallDirection;
import com.bratetix.libcomelit.type.CallErrorType;
import com.bratetix.libcomelit.type.OutDivertActionResult;
import com.bratetix.libcomelit.type.ReleaseCause;
import com.bratetix.libcomelit.type.Role;
import com.bratetix.libcomelit.type.UnitCapability;
import com.bratetix.libcomelit.type.UnitType;
import com.bratetix.module.ModuleService;
import com.bratetix.module.api.CGAudioSettings;
import com.bratetix.module.api.CGPresenter;
import com.bratetix.module.api.CGVideoReceiver;
import com.bratetix.module.database.ModuleDatabaseManager;
import com.bratetix.module.element.vip.Opendoor;
import com.bratetix.module.element.vip.VipElementType;
import com.bratetix.module.element.vip.action.OpenDoorAction;
import com.bratetix.module.managers.VipUnitManager;
import com.bratetix.module.ui.events.CallAudioReadyEvent;
import com.bratetix.module.ui.events.CallDivertedEvent;
import com.bratetix.module.ui.events.LogUiEvent;
import com.bratetix.module.ui.events.UiEvent;
import com.bratetix.module.utils.MemoUtils;
import com.bratetix.multimedia.MediaController;
import com.bratetix.multimedia.audio.AudioPlayer;
import com.bratetix.multimedia.audio.AudioPlayerConfiguration;
import com.bratetix.multimedia.video.Frame;
import com.bratetix.multimedia.video.StreamInfo;
import com.bratetix.multimedia.video.VideoPlayer;
import com.bratetix.multimedia.video.VideoReceiver;
import com.bratetix.multimedia.video.VideoStreamEvent;
import com.bratetix.multimedia.video.sender.CameraConfiguration;
import com.bratetix.multimedia.video.sender.VideoSenderPlayer;
import com.bratetix.vipcomelit.VipComelitEngineWrapper;
import com.bratetix.vipcomelit.event.vip.callevent.CallErrorEvt;
import com.bratetix.vipcomelit.event.vip.callevent.CallReleaseEvt;
import com.bratetix.vipcomelit.event.vip.callevent.CapabReportEvt;
import com.bratetix.vipcomelit.event.vip.callevent.DivertedEvt;
import com.bratetix.vipcomelit.event.vip.callevent.MediaReqEvt;
import com.bratetix.vipcomelit.event.vip.fsmstatus.VipCallFsmStatusChangeEvt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/**
 * Also serves as the VideoReceiver for software-decoded frames and as the stream-event listener of
 * the VideoPlayer it creates.
 */
public class CGPresenterImpl implements CGPresenter, VideoReceiver, VideoStreamEvent {
	private static final String TAG = "CGPresenterImpl";

	//Used to identify the call
	private int sysId, unitType, unitId, fsmId, selectedGloablSystemID;

	/**
	 * RTSP_CAMERA changes three things: the unitType passed to the recording calls, the release
	 * path, and the rule for starting video.
	 */
	private VipElementType elementType;

	//UI stuff
	private boolean audioOn;

	//audio/video stuff
	private VideoPlayer videoPlayer;
	/**
	 * cameraSurfaceView holds whatever setCameraSurface last stored, null included, and is handed
	 * to each new VideoSenderPlayer.
	 */
	private SurfaceView videoSurfaceView, cameraSurfaceView;
	private VideoSenderPlayer videoSenderPlayer;
	/**
	 * Stays null until openAVManagers runs and is set back to null by closeAVManagers, so every
	 * use is null-checked.
	 */
	private AudioPlayer audioPlayer;

	//Last events received for the call
	private CallFsmStatusChangeEvt firstFsmStatus, lastFsmStatus;
	/**
	 * Holds the last capability report for this call, or null if none has arrived. It gates video
	 * start, the capability UI events and auto-audio on CONNECTED, and it survives pause/resume.
	 */
	private CapabReportEvt capabsEvt = null;
	private CallReleaseEvt releaseEvt = null;
	private DivertedEvt divertedEvt  = null;
	private MediaReqEvt mediaReqEvt  = null;
	private CallErrorEvt errorEvt  = null;

	private CGVideoReceiver videoReceiver;

	//Used to play the audio
	private AudioManager systemAudioManager;

	/**
	 * openDoor iterates this list without a null check, so the builder must supply it.
	 */
	private ArrayList<OpenDoorAction> opendoorActions;
	private ArrayList<Opendoor> opendoors;
	private Context context;
	private VipComelitEngineWrapper engineConnectionManager;
	private MediaController mediaController;
	private CGAudioSettings audioSettings;

	/**
	 * audioVideoManagerStarted is true between openAVManagers and closeAVManagers. It stops
	 * repeated opens from replacing live players.
	 */
	private boolean isMute, isRecording, audioVideoManagerStarted;
	private String peerName;
	/**
	 * Set by startRecMemo and cleared to null only after a successful stop.
	 */
	private String recordingPath;

	/**
	 * Queues the call events for the UI; queued events are forwarded when
	 * onCallEventReceiverReady() is invoked.
	 */
	private CallEventProxy callEventProxy;

	/**
	 * Requires the builder's fsmStatusChangeEvt and engineConnectionManager to be non-null,
	 * because both are dereferenced here.
	 */
	private CGPresenterImpl(Builder builder) {
		audioOn = false;
		capabsEvt = null;
		releaseEvt = null;
		divertedEvt = null;
		mediaReqEvt = null;
		errorEvt = null;
		audioPlayer = null;
		videoPlayer = null;
		peerName = "";


		firstFsmStatus = builder.fsmStatusChangeEvt;
		lastFsmStatus = firstFsmStatus;
		peerName = builder.peerName;
		elementType = builder.elementType;
		selectedGloablSystemID =builder.globalSysID;
		sysId = firstFsmStatus.getSysId();
		unitId = firstFsmStatus.getUnitId();
		fsmId = firstFsmStatus.getFsmId();
		// unitType is read only by sysStartRecording and sysStopRecording.
		unitType = UnitType.GU_VIP.getId();
		if (elementType == VipElementType.RTSP_CAMERA)
			unitType = UnitType.GU_RTSP.getId();
		systemAudioManager = builder.systemAudioManager;
		opendoorActions = builder.opendoorActions;
		opendoors = builder.opendoors;
		context = builder.context;
		engineConnectionManager = builder.engineConnectionManager;
		mediaController = builder.mediaController;
		audioSettings  = builder.audioSettings;
		isMute = false;
		isRecording = false;
		audioVideoManagerStarted = false;
		recordingPath = "";


		// The proxy must exist before register(): EventBus delivers matching sticky events during
		// registration, and the sticky handlers queue UI events on it straight away.
		callEventProxy = new CallEventProxy(engineConnectionManager.getComelitEventBus());
		engineConnectionManager.getComelitEventBus().register(this);
	}

	@Override
	public void onCallEventReceiverReady() {
		if(callEventProxy != null) {
			callEventProxy.forwardReceivedEvent();
		}
	}

	@Override
	public void requestKeyFrame() {
		if(mediaController != null){
			mediaController.requestVideoKeyFrameGeneration();
		}
	}

	@Override
	public void onResume() {
		// Players must exist before setAudioManager runs, since it does nothing while audioPlayer
		// is null. This order restarts audio after a pause when the call was already answered.
		openAVManagers();
		setAudioManager();
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_RESUME));
	}

	@Override
	public void onPause() {
		// audioOn is left unchanged, so a later onResume turns the audio back on.
		closeAVManagers();
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_PAUSE));
	}

	@Override
	public void toogleAnswerCall() {
		// Every press sends the answer command and flips audioOn. From the initial false, the
		// first press starts the player in communication mode with the speaker on, and the second
		// press stops it.
		engineConnectionManager.sysVipAnswerCall(sysId, unitId, fsmId);
		audioOn = !audioOn;
		setAudioManager();
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_ACTION_TOGGLE_ANSWER));
	}

	@Override
	public void toogleRegistration() {
		// isRecording changes only when the engine reports success, so after a failed start or
		// stop, the next press retries the same action.
		if (!isRecording) {
			startRecMemo();
		} else {
			stopRecMemo();
		}
	}

	@Override
	public void toogleMute() {
		// The flag flips even when there is no player. It is applied only to the player that
		// currently exists.
		isMute = !isMute;
		if(audioPlayer != null){
			audioPlayer.setMute(isMute);
		}
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_ACTION_TOGGLE_MUTE));
	}

	@Override
	public void openDoor() {
		//Loop on all doors and try to open the parameterized ones
		for (OpenDoorAction opendoorAction:opendoorActions) {
			switch (opendoorAction.getAction()) {
				case PEER:
					engineConnectionManager.sysVipSendOpenDoorCmdOnCall(
							sysId, unitId, fsmId, new int[] { opendoorAction.getRele() }, 1 );
					break;
				case FIXED_ADDR:
					for(Opendoor opend:opendoors){
						if (opendoorAction.getElementId().equals(opend.getId())){
							engineConnectionManager.sysVipSendOpenDoorCmd(sysId, unitId, opend.getVipaddr(), 
								new int[] { opend.getRele() }, 1);
						}
					}
					break;
			}
		}
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_ACTION_OPENDOOR));
	}

	@Override
	public void release() {
		// An RTSP camera only has its stream stopped. Any other call first finishes an active
		// recording, then closes the players, then releases the call.
		if(elementType == VipElementType.RTSP_CAMERA) {
			engineConnectionManager.sysRtspStopCall(sysId, unitId, fsmId);
		} else {
			if (isRecording) {
				stopRecMemo();
			}
			closeAVManagers();
			engineConnectionManager.sysVipReleaseCall(sysId, unitId, fsmId);
		}
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_ACTION_RELEASE_BY_USER));
	}

	@Override
	public void onStealVideoButtonPressed() {
		engineConnectionManager.sysVipRequestVideo(sysId, unitId, fsmId);
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_ACTION_REQUEST_VIDEO));
	}

	private void initVip() {
		// Consumes a VIP FSM status that was posted as sticky for this call before registration,
		// and removes it so it is not processed again.
		CallFsmStatusChangeEvt fsmStatus = engineConnectionManager.getComelitEventBus().getStickyEvent(VipCallFsmStatusChangeEvt.class);
		if (fsmStatus != null && mustManageEvent(fsmStatus)) {
			lastFsmStatus = fsmStatus;
			engineConnectionManager.getComelitEventBus().removeStickyEvent(fsmStatus);
		}
		CapabReportEvt capabEvt = engineConnectionManager.getComelitEventBus().getStickyEvent(CapabReportEvt.class);
		// With no sticky report pending, a report kept from earlier is reused. For example, after
		// onPause drops the player and onResume builds a new one, this restarts video on the new
		// player.
		if(capabEvt != null){
			handleVipCapabReportEvt(capabEvt);
		}else {
			if (capabsEvt != null && lastFsmStatus != null){
				startVideoManager();
			}
		}
	}

	private void initRtsp() {
		// An RTSP stream gets no capability report, so video starts unconditionally and the video
		// and CAMERA_RTSP role events are queued here.
		startVideoManager();
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_CAPAB_VIDEO));
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_CAPAB_ROLE_TYPE, Role.CAMERA_RTSP));
	}
	
	private void startVideoManager(){
		// && binds tighter than ||, so this reads: player exists AND (report lists VIDEO_SRC OR
		// the element is an RTSP camera).
		if (videoPlayer != null && (capabsEvt != null && capabsEvt.getCapabilities().contains(UnitCapability.VIDEO_SRC) || elementType == VipElementType.RTSP_CAMERA)) {
			videoPlayer.startPlayer();
		}
	}

	private void openAVManagers() {
		// Players are created only once per open/close cycle, but the RTSP or VIP init below runs
		// on every call.
		if(!audioVideoManagerStarted) {
			if (audioPlayer == null) {
				// When audioSettings is present, its echo cancellation, noise suppressor and
				// amplification limit go into the player configuration. Otherwise the player's
				// default construction is used.
				if(audioSettings != null) {
					Log.d(TAG, "applying audio settings for call -> " + audioSettings.toString());
					audioPlayer = new AudioPlayer(mediaController, context, new AudioPlayerConfiguration(audioSettings.isAndroidEchoCancellation(), audioSettings.isNoiseSuppressor(), audioSettings.getLimitAmplification()));
				}else {
					audioPlayer = new AudioPlayer(mediaController, context);
				}
			}
			if (videoPlayer == null) {
				// With software decoding on, this presenter is passed as the receiver, so decoded
				// frames reach onFrameReceived.
				if (ModuleService.enableSoftwareDecode) {
					videoPlayer = new VideoPlayer(mediaController, this);
				} else {
					videoPlayer = new VideoPlayer(mediaController);
				}

				videoPlayer.setVideoStreamEvent(this);
			}
			audioVideoManagerStarted = true;
		}
		if(elementType ==  VipElementType.RTSP_CAMERA){
			initRtsp();
		}else{
			initVip();
		}
	}

	private void closeAVManagers(){
		// Both players are nulled so the next openAVManagers builds fresh ones. The audio mode
		// returns to normal and any camera sender is stopped.
		if (videoPlayer != null) {
			videoPlayer.stopPlayer();
			videoPlayer = null;
		}
		if (audioPlayer != null) {
			if (audioPlayer.isStarted()) {
				audioPlayer.stopPlayer();
			}
			audioPlayer = null;
		}
		if (systemAudioManager != null) {
			systemAudioManager.setMode(AudioManager.MODE_NORMAL);
		}

		stopVideoSender();
		audioVideoManagerStarted = false;

	}

	@Override
	public boolean startVideoSender(CameraConfiguration config) {
		// Any running sender is stopped first. On a failed start the field is cleared, so
		// stopVideoSender never stops a player that did not start.
		this.stopVideoSender();
		videoSenderPlayer = new VideoSenderPlayer(mediaController, cameraSurfaceView, config);

		boolean result = videoSenderPlayer.startPlayer();

		if(!result){
			videoSenderPlayer = null;
		}

		return result;
	}

	@Override
	public void stopVideoSender() {
		if(videoSenderPlayer != null){
			videoSenderPlayer.stopPlayer();
			videoSenderPlayer = null;
		}
	}


	/**
	 * Enables/disables audio manager for the call/conversation
	 */
	private void setAudioManager() {
		// Acts only on a change of state. Audio starts only when wanted and stopped, and stops
		// only when unwanted and running, so repeated calls are harmless.
		if (audioPlayer != null) {
			if (audioOn && !audioPlayer.isStarted()) {
				audioPlayer.startPlayer();
				if (systemAudioManager != null) {
					systemAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
					systemAudioManager.setSpeakerphoneOn(true);
				}
			} else if (!audioOn && audioPlayer.isStarted()) {
				audioPlayer.stopPlayer();
				if (systemAudioManager != null) {
					systemAudioManager.setMode(AudioManager.MODE_NORMAL);
					systemAudioManager.setSpeakerphoneOn(false);
				}
			}
		}

	}
	
	@Subscribe(sticky = true)
	public void handleVipCapabReportEvt(CapabReportEvt evt) {
		// A report for another call is left on the bus untouched. A matching report is stored
		// before startVideoManager, because that method reads capabsEvt.
		if (!mustManageEvent(evt))
			return;

		capabsEvt = evt;
		startVideoManager();
		notifyCapabilityReport();
		engineConnectionManager.getComelitEventBus().removeStickyEvent(evt);
	}

	@Subscribe(sticky = true)
	public void handleFsmStatusChange(CallFsmStatusChangeEvt fsmStatusChange) {
		// The sticky copy is removed before the null-status check, so a matching event with no
		// status is also not redelivered.
		if (!mustManageEvent(fsmStatusChange))
			return;
		engineConnectionManager.getComelitEventBus().removeStickyEvent(fsmStatusChange);
		if (fsmStatusChange.getStatus() == null){
			return;
		}
		lastFsmStatus = fsmStatusChange;
		switch (lastFsmStatus.getStatus()) {

			case CONNECTED:
				//Open audio channels on connect if we opened the call from this device and if we have capabilities
				if(firstFsmStatus != null && firstFsmStatus.getDirection() == CallDirection.OUT && capabsEvt != null && capabsEvt.getCapabilities() != null) {
					if ( (capabsEvt.getCapabilities().contains(UnitCapability.AUDIO_DST) || capabsEvt.getCapabilities().contains(UnitCapability.AUDIO_SRC)) &&
							capabsEvt.getPeerRole() != Role.PORTER ) {
						audioOn = !audioOn;
						setAudioManager();
						if (audioOn) {
							callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_ACTION_TOGGLE_ANSWER));
						}
					}
				}
				break;
			case CLOSED:
				// Unregistering first stops any further bus events reaching this presenter. The
				// recording is then finished before the players close and CALL_END is queued.
				engineConnectionManager.getComelitEventBus().unregister(this);
				if (isRecording) {
					stopRecMemo();
				}

				closeAVManagers();
				callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_END));
				break;

		}
	}

	@Subscribe
	public void handleVipUnitManagerStatus(VipUnitManager.VipUnitConnectionStatus errorStatus) {
		// This event carries no call ids and is not filtered, so every registered presenter tears
		// down on VIP_ERROR without queueing a UI event.
		switch (errorStatus) {
			case VIP_ERROR:
				engineConnectionManager.getComelitEventBus().unregister(this);
				if (isRecording) {
					stopRecMemo();
				}
				closeAVManagers();
				break;
		}
	}

	@Subscribe
	public void handleVipCallReleaseEvt(CallReleaseEvt evt) {
		if (!mustManageEvent(evt))
			return;

		releaseEvt = evt;

		doCloseMessage(evt.getCause());
	}

	@Subscribe
	public void handleVipDivertedEVt(DivertedEvt evt) {
		if (!mustManageEvent(evt))
			return;

		divertedEvt = evt;

		boolean completedEvent = false;

		// The ordinal lookup maps the event's result onto OutDivertActionResult by position. Only
		// COMPLETED sets the completed flag on the UI event.
		if (OutDivertActionResult.values()[evt.getOutDivertActionResult().ordinal()] == OutDivertActionResult.COMPLETED) {
			completedEvent = true;
		}

		callEventProxy.addCallEvent(new CallDivertedEvent(evt.getPeerVipAddr(), evt.getPeerSubaddr(),evt.getDivertDirection(), completedEvent));
	}

	@Subscribe
	public void handleVipMediaReqEvt(MediaReqEvt evt) {
		if (!mustManageEvent(evt))
			return;

		mediaReqEvt = evt;

		// The channel and action are forwarded unchanged to the UI as a CallAudioReadyEvent.
		callEventProxy.addCallEvent(new CallAudioReadyEvent(mediaReqEvt.getChannel(), mediaReqEvt.getAction()));
	}

	@Subscribe
	public void handleVipCallErrorEVt(CallErrorEvt evt) {
		if (!mustManageEvent(evt))
			return;

		errorEvt = evt;

		doCloseErrorMessage(evt.getType());
	}

	/**
	 * Handles an error occurring on the call
	 * @param type
	 */
	private void doCloseErrorMessage(CallErrorType type) {
		// TIMEOUT_EXPIRED counts as a normal release. Every other error type stays
		// CALL_ACTION_RELEASE_ERROR.
		UiEvent event = UiEvent.CALL_ACTION_RELEASE_ERROR;

		switch (type) {

			case TIMEOUT_EXPIRED:
				event = UiEvent.CALL_ACTION_RELEASE_NORMAL;
				break;

			default:
				break;
		}

		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, event));
	}

	/**
	 * Handles the notification for a call release
	 * @param cause
	 */
	private void doCloseMessage(ReleaseCause cause) {
		// NORMAL and UNKNOWN count as normal releases, and each busy or not-found pair shares one
		// UI event. Causes not listed fall back to CALL_ACTION_RELEASE_ERROR.
		UiEvent event = UiEvent.CALL_ACTION_RELEASE_ERROR;

		switch (cause) {

			case NORMAL:
			case UNKNOWN:
				event = UiEvent.CALL_ACTION_RELEASE_NORMAL;
				break;

			case REJECTED:
				event = UiEvent.CALL_ACTION_RELEASE_REJECTED;
				break;

			case DIVERTED:
				event = UiEvent.CALL_ACTION_RELEASE_DIVERTED;
				break;

			case SYSTEM_BUSY:
			case USER_BUSY:
				event = UiEvent.CALL_ACTION_RELEASE_SYSTEM_BUSY;
				break;

			case USER_NOT_FOUND:
			case DEVICE_NOT_EXIST:
				event = UiEvent.CALL_ACTION_RELEASE_DEVICE_NOT_FOUND;
				break;

			case NON_SELECTED:
				event = UiEvent.CALL_ACTION_RELEASE_NOT_SELECTED;
				break;

			default:
				break;
		}

		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, event));
	}

	/**
	 * Used to check if an event belongs to this call
	 * @param evt
	 * @return true if the event can be managed by this presenter
	 */
	private boolean mustManageEvent(FsmEvent evt) {
		// All three ids must equal this call's. For example, an event with the same sysId and
		// unitId but another fsmId returns false.
		boolean result = true;

		if (evt.getSysId() != sysId || 
			evt.getUnitId() != unitId || 
			evt.getFsmId() != fsmId) {
			result  = false;
		}

		return result;
	}
	
	private void notifyCapabilityReport(){
		// Requires capabsEvt to be non-null. The role event is always queued first, then one event
		// for each present capability in the order audio, door, video.
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_CAPAB_ROLE_TYPE, capabsEvt.getPeerRole()));
		if (capabsEvt.getCapabilities().contains(UnitCapability.AUDIO_DST) || capabsEvt.getCapabilities().contains(UnitCapability.AUDIO_SRC)){
			callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_CAPAB_AUDIO));
		}
		if (capabsEvt.getCapabilities().contains(UnitCapability.OPENDOOR)) {
			callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_CAPAB_DOOR));
		}
		if (capabsEvt.getCapabilities().contains(UnitCapability.VIDEO_SRC)) {
			callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_CAPAB_VIDEO));
		}
	}

	@Override
	public void setVideoReceiver(CGVideoReceiver videoReceiver) {
		this.videoReceiver = videoReceiver;
	}

	@Override
	public void setVideoSurface(SurfaceView videoSurface) {
		// The surface is not stored, only passed to the current player. A player created after a
		// pause gets no surface unless this is called again.
		if(videoPlayer != null){
			videoPlayer.setVideoSurface(videoSurface);
		}
	}

	@Override
	public void setCameraSurface(SurfaceView cameraSurfaceView) {
		this.cameraSurfaceView = cameraSurfaceView;
	}


	public void shutUp(){
		callEventProxy.setShutUp(true);
	}

	private void startRecMemo() {
		//First be sure to have a memo folder created
		if (!MemoUtils.existsMemoFolder(context, selectedGloablSystemID)) {
			MemoUtils.createMemoFolder(context, selectedGloablSystemID);
		}
		int result[] = new int[1];

		//Then create a new memo name
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
		String dateStr = sdf.format(new Date());

		// The file name is the memo prefix for peerName, then a yyyyMMdd_HHmmss timestamp, then
		// ".avi".
		recordingPath = MemoUtils.getMemoInitFileNameWithPath(context, selectedGloablSystemID, peerName) + dateStr + ".avi";

		int ret = engineConnectionManager.sysStartRecording(sysId, unitType, unitId, fsmId, recordingPath, result);

		// Success needs both a non-negative return value and a non-negative out-value in
		// result[0].
		isRecording = (ret < 0 || result[0] < 0) ? false : true;

		if (recordingPath != null && isRecording) {
			// The memo row is inserted only when recording actually started.
			ModuleDatabaseManager.getInstance(context).insertMemo(peerName, recordingPath, dateStr);
			callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_ACTION_START_REC));
		}
	}

	private void stopRecMemo() {
		int result[] = new int[1];
		int ret = engineConnectionManager.sysStopRecording(sysId, unitType, unitId, fsmId, result);
		// On failure isRecording stays true, and recordingPath is kept for the next stop attempt.
		isRecording =  (ret < 0 || result[0] < 0) ? true : false;

		if (recordingPath != null && !isRecording) {
			ModuleDatabaseManager.getInstance(context).updateDurationMemo(recordingPath);
			callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_ACTION_STOP_REC, recordingPath));
			recordingPath = null;
		}
	}

	@Override
	public void onFrameReceived(Frame frame) {
		// Frames arriving while no receiver is set are dropped.
		if(videoReceiver != null){
			videoReceiver.onFrameReceived(frame.getData(), frame.getWidth(), frame.getHeight(), frame.getLength());
		}
	}

	@Override
	public void onStreamInfoReceived(StreamInfo streamInfo) {
		Log.i(TAG, "stream info --> " + streamInfo.toString());
	}

	@Override
	public void onFirstFrame() {
		callEventProxy.addCallEvent(new LogUiEvent(sysId, unitId, fsmId, UiEvent.CALL_FIRST_FRAME_EVENT));
	}


	/**
	 * Collects the collaborators for one call. build() performs no validation, so any required
	 * value left unset fails only in the constructor or at first use.
	 */
	public static class Builder {

		private Context context;
		private VipComelitEngineWrapper engineConnectionManager;
		private CallFsmStatusChangeEvt fsmStatusChangeEvt;
		private String peerName;
		private VipElementType elementType;
		private int globalSysID;
		private AudioManager systemAudioManager;
		private ArrayList<OpenDoorAction> opendoorActions;
		private ArrayList<Opendoor> opendoors;
		private MediaController mediaController;
		private CGAudioSettings audioSettings;
		private boolean isCfp;

		public Builder(){
			isCfp = false;
		}

		public Builder setFsmStatusChange(CallFsmStatusChangeEvt fsmStatusChangeEvt){
			this.fsmStatusChangeEvt = fsmStatusChangeEvt;
			return this;
		}

		public Builder setPeerName(String peerName){
			this.peerName = peerName;
			return this;
		}

		public Builder setElementType(VipElementType elementType){
			this.elementType = elementType;
			return this;
		}

		public Builder setGlobalSystemId(int globalSysID){
			this.globalSysID = globalSysID;
			return this;
		}

		public Builder setAudioManager(AudioManager systemAudioManager){
			this.systemAudioManager = systemAudioManager;
			return this;
		}

		public Builder setOpendoorActions(ArrayList<OpenDoorAction> opendoorActions){
			this.opendoorActions = opendoorActions;
			return this;
		}

		public Builder setOpendoors(ArrayList<Opendoor> opendoors){
			this.opendoors = opendoors;
			return this;
		}

		public Builder setContext(Context context){
			this.context = context;
			return this;
		}

		public Builder setEngineConnectionManager(VipComelitEngineWrapper engineConnectionManager){
			this.engineConnectionManager = engineConnectionManager;
			return this;
		}

		public Builder setCallMediaController(MediaController mediaController){
			this.mediaController = mediaController;
			return this;
		}

		public Builder setAudioSettings(CGAudioSettings audioSettings){
			this.audioSettings = audioSettings;
			return this;
		}

		public Builder isCfp(boolean isCfp){
			this.isCfp = isCfp;
			return this;
		}


		/**
		 * Each build() creates a new presenter that registers itself on the event bus.
		 */
		public CGPresenterImpl build(){
			return new CGPresenterImpl(this);
		}

	}
}
