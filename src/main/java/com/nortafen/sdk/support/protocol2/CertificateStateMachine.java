/*
 * Drives a certificate exchange by holding one CertificateState at a time and forwarding each
 * public call to it. Each state either calls a CertificateCallbacks method or swaps in the next
 * state. Connect moves to DIQ on readCertificate, and DIQ branches to result, DSQ, SVQ or
 * firmware. SVQ leads to SVW, DSQ to DSW, and firmware, DSW and SVW can reach result. A call that
 * the current state does not override reaches an empty base method and is ignored.
 */
package com.nortafen.sdk.support.protocol2;

public class CertificateStateMachine extends ProtocolMachine implements CertificateProtocol {

  /**
   * Target of every action a state takes; the states themselves only call these methods or change
   * state.
   */
  private CertificateCallbacks callbacks;
  private CertificateState state;

  /**
   * Starts in ConnectState (id 0), whose enter() is the empty base one, so no callback fires
   * during construction.
   */
  public CertificateStateMachine(CertificateCallbacks callbacks) {
    this.callbacks = callbacks;
    this.state = new ConnectState();
    this.state.enter();
  }

  // Leaves the current state and enters the given one.
  private void changeState(CertificateState newState) {
    // exit() runs on the old state before the swap and enter() on the new one after it.
    // DisconnectState.enter calls changeState again from inside this method, so one
    // requestDisconnect makes two swaps and leaves the machine in ConnectState.
    state.exit();
    state = newState;
    state.enter();
  }

  @Override
  public void requestDisconnect() {
    // Ignored in ConnectState; DIQ, result, DSQ, DSW, SVQ, firmware and SVW all move to
    // DisconnectState.
    state.requestDisconnect();
  }

  @Override
  public void process() {
    // DIQ, result, DSQ and SVQ call their process callback and then their read callback. Firmware,
    // SVW and DSW call only the process callback, and connect does nothing.
    state.process();
  }

  @Override
  public void goToResult() {
    // Each goTo call acts only in a state that lists that target; for example, goToResult works
    // from DIQ and SVW but is dropped in SVQ or DSQ.
    state.goToResult();
  }

  @Override
  public void goToDsq() {
    state.goToDsq();
  }

  @Override
  public void goToSvq() {
    state.goToSvq();
  }

  @Override
  public void goToFirmware() {
    state.goToFirmware();
  }

  @Override
  public void readFirmwareChunk() {
    state.readFirmwareChunk();
  }

  @Override
  public void finishFirmware() {
    state.finishFirmware();
  }

  @Override
  public void goToSvw() {
    state.goToSvw();
  }

  @Override
  public void readSvw() {
    state.readSvw();
  }

  @Override
  public void readSvr() {
    state.readSvr();
  }

  @Override
  public void goToDsw() {
    state.goToDsw();
  }

  @Override
  public void readDsw() {
    state.readDsw();
  }

  @Override
  public void finishDsw() {
    state.finishDsw();
  }

  @Override
  public int getStateId() {
    // Ids are connect 0, disconnect 1, DIQ 2, firmware 3, SVQ 4, SVW 5, DSQ 6, DSW 7 and result 8.
    // Id 1 is seen only while callbacks.disconnect runs, because that state hands over to connect
    // at once.
    return state.getStateId();
  }

  public void readCertificate() {
    // Only ConnectState acts on read; in every other state this call does nothing.
    state.read();
  }

  public void finishCertificate() {
    // Maps to writeCertificate in every state except connect.
    state.write();
  }

  private class ConnectState extends CertificateState {

    ConnectState() {
      super(0);
    }

    @Override
    public void read() {
      // onConnect runs before the swap, so during it getStateId still reports 0.
      callbacks.onConnect(CertificateStateMachine.this);
      changeState(new DiqState());
    }

  }

  private class DiqState extends CertificateState {

    DiqState() {
      super(2);
    }

    @Override
    void requestDisconnect() {
      changeState(new DisconnectState());
    }

    @Override
    void write() {
      callbacks.writeCertificate(CertificateStateMachine.this);
    }

    @Override
    void process() {
      callbacks.processDIQCertificate();
      callbacks.readDIQCertificate(CertificateStateMachine.this);
    }

    @Override
    public void goToResult() {
      changeState(new ResultState());
    }

    @Override
    public void goToDsq() {
      changeState(new DsqState());
    }

    @Override
    public void goToSvq() {
      changeState(new SvqState());
    }

    @Override
    public void goToFirmware() {
      changeState(new FirmwareState());
    }

  }

  /**
   * Reached from DIQ, SVW, firmware and DSW; requestDisconnect is its only way out.
   */
  private class ResultState extends CertificateState {

    ResultState() {
      super(8);
    }

    @Override
    void requestDisconnect() {
      changeState(new DisconnectState());
    }

    @Override
    void write() {
      callbacks.writeCertificate(CertificateStateMachine.this);
    }

    @Override
    void process() {
      callbacks.processResultCertificate(CertificateStateMachine.this);
      callbacks.readResultDIQCertificate(CertificateStateMachine.this);
    }
  }

  private class DsqState extends CertificateState {

    DsqState() {
      super(6);
    }

    @Override
    void requestDisconnect() {
      changeState(new DisconnectState());
    }

    @Override
    void write() {
      callbacks.writeCertificate(CertificateStateMachine.this);
    }

    @Override
    void process() {
      callbacks.processDSQCertificate(CertificateStateMachine.this);
      callbacks.readDSQCertificate(CertificateStateMachine.this);
    }

    @Override
    public void goToDsw() {
      changeState(new DswState());
    }
  }

  /**
   * Reached only from DSQ; readDsw may repeat the read callback before finishDsw.
   */
  private class DswState extends CertificateState {

    DswState() {
      super(7);
    }

    @Override
    void requestDisconnect() {
      changeState(new DisconnectState());
    }

    @Override
    void write() {
      callbacks.writeCertificate(CertificateStateMachine.this);
    }

    @Override
    void process() {
      callbacks.processDSWCertificate(CertificateStateMachine.this);
    }

    @Override
    public void readDsw() {
      callbacks.readDSWCertificate(CertificateStateMachine.this);
    }

    @Override
    public void finishDsw() {
      // DSR is read while the state is still DSW (id 7), and only then does the machine move to
      // result.
      callbacks.readDSRCertificate();
      changeState(new ResultState());
    }
  }

  /**
   * Reached only from DIQ; goToSvw is the only way on besides disconnect.
   */
  private class SvqState extends CertificateState {

    SvqState() {
      super(4);
    }

    @Override
    void requestDisconnect() {
      changeState(new DisconnectState());
    }

    @Override
    void write() {
      callbacks.writeCertificate(CertificateStateMachine.this);
    }

    @Override
    void process() {
      callbacks.processSVQCertificate(CertificateStateMachine.this);
      callbacks.readSVQCertificate();
    }

    @Override
    public void goToSvw() {
      changeState(new SvwState());
    }
  }

  /**
   * Reached from DIQ or SVW. readFirmwareChunk may be called any number of times before
   * finishFirmware moves to result.
   */
  private class FirmwareState extends CertificateState {

    FirmwareState() {
      super(3);
    }

    @Override
    void requestDisconnect() {
      changeState(new DisconnectState());
    }

    @Override
    void write() {
      callbacks.writeCertificate(CertificateStateMachine.this);
    }

    @Override
    void process() {
      callbacks.processFirmwareCertificate(CertificateStateMachine.this);
    }

    @Override
    public void readFirmwareChunk() {
      callbacks.readFirmwareNextChunkCertificate();
    }

    @Override
    public void finishFirmware() {
      changeState(new ResultState());
    }
  }

  /**
   * Reached only from SVQ; readSvw and readSvr call their callbacks without changing state.
   */
  private class SvwState extends CertificateState {

    SvwState() {
      super(5);
    }

    @Override
    void requestDisconnect() {
      changeState(new DisconnectState());
    }

    @Override
    void write() {
      callbacks.writeCertificate(CertificateStateMachine.this);
    }

    @Override
    void process() {
      callbacks.processSVWCertificate(CertificateStateMachine.this);
    }

    @Override
    public void goToResult() {
      changeState(new ResultState());
    }

    @Override
    public void goToDsq() {
      changeState(new DsqState());
    }

    @Override
    public void goToFirmware() {
      changeState(new FirmwareState());
    }

    @Override
    public void readSvw() {
      callbacks.readSVWCertificate();
    }

    @Override
    public void readSvr() {
      callbacks.readSVRCertificate(CertificateStateMachine.this);
    }
  }

  private class DisconnectState extends CertificateState {

    DisconnectState() {
      super(1);
    }

    // Disconnecting immediately falls back to the connect state.
    @Override
    void enter() {
      callbacks.disconnect(CertificateStateMachine.this);
      changeState(new ConnectState());
    }
  }

  /**
   * Base class with an empty body for every call, so a subclass overrides only what it handles.
   */
  private class CertificateState {

    CertificateState(int stateId) {
      this.stateId = stateId;
    }

    int getStateId() {
      return stateId;
    }

    void read() {

    }

    void requestDisconnect() {

    }

    void write() {

    }

    void process() {

    }

    public void goToResult() {

    }

    public void goToDsq() {

    }

    public void goToSvq() {

    }

    public void goToFirmware() {

    }

    public void readFirmwareChunk() {

    }

    public void finishFirmware() {

    }

    public void goToSvw() {

    }

    public void readSvw() {

    }

    public void readSvr() {

    }

    public void goToDsw() {
    }

    public void readDsw() {
    }

    public void finishDsw() {
    }

    /**
     * changeState runs enter and exit. Of the states here, only DisconnectState overrides enter,
     * and none overrides exit.
     */
    void enter() {

    }

    void exit() {

    }

    private int stateId;


  }
}
