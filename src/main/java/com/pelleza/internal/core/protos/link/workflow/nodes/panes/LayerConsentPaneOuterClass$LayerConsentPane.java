package com.pelleza.internal.core.protos.link.workflow.nodes.panes;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class LayerConsentPaneOuterClass$LayerConsentPane extends GeneratedMessageLite<LayerConsentPaneOuterClass$LayerConsentPane, LayerConsentPaneOuterClass$LayerConsentPane.Builder> implements MessageLiteOrBuilder {
  private LayerConsentPaneOuterClass$LayerConsentPane() {
  }

  /**
   * All actions that can be taken from this pane; at most one of them is set.
   */
  public static final class Actions extends
      GeneratedMessageLite<
          Actions, Actions.Builder> implements
      MessageLiteOrBuilder {
    private Actions() {
    }
    private int actionCase_ = 0;
    private Object action_;
    public enum ActionCase {
      CONTINUE(1),
      EXIT(2),
      ACTION_NOT_SET(0);
      public final int value;
      private ActionCase(int value) {
        this.value = value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ActionCase valueOf(int value) {
        return forNumber(value);
      }

      public static ActionCase forNumber(int value) {
        switch (value) {
          case 1: return CONTINUE;
          case 2: return EXIT;
          case 0: return ACTION_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public ActionCase
        getActionCase() {
      return ActionCase.forNumber(
          actionCase_);
    }

    private void clearAction() {
      actionCase_ = 0;
      action_ = null;
    }

    public static final int CONTINUE_FIELD_NUMBER = 1;
    public boolean hasContinue() {
      return actionCase_ == 1;
    }
    public ContinueAction getContinue() {
      if (actionCase_ == 1) {
         return (ContinueAction) action_;
      }
      return ContinueAction.getDefaultInstance();
    }
    private void setContinue(ContinueAction value) {
      value.getClass();
      action_ = value;
      actionCase_ = 1;
    }
    private void mergeContinue(ContinueAction value) {
      value.getClass();
      if (actionCase_ == 1
          && action_ != ContinueAction.getDefaultInstance()) {
        action_ = ContinueAction.newBuilder((ContinueAction) action_)
            .mergeFrom(value).buildPartial();
      } else {
        action_ = value;
      }
      actionCase_ = 1;
    }
    private void clearContinue() {
      if (actionCase_ == 1) {
        actionCase_ = 0;
        action_ = null;
      }
    }

    public static final int EXIT_FIELD_NUMBER = 2;
    public boolean hasExit() {
      return actionCase_ == 2;
    }
    public ExitAction getExit() {
      if (actionCase_ == 2) {
         return (ExitAction) action_;
      }
      return ExitAction.getDefaultInstance();
    }
    private void setExit(ExitAction value) {
      value.getClass();
      action_ = value;
      actionCase_ = 2;
    }
    private void mergeExit(ExitAction value) {
      value.getClass();
      if (actionCase_ == 2
          && action_ != ExitAction.getDefaultInstance()) {
        action_ = ExitAction.newBuilder((ExitAction) action_)
            .mergeFrom(value).buildPartial();
      } else {
        action_ = value;
      }
      actionCase_ = 2;
    }
    private void clearExit() {
      if (actionCase_ == 2) {
        actionCase_ = 0;
        action_ = null;
      }
    }

    public static Actions parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Actions parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Actions parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Actions parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Actions parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Actions parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Actions parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Actions parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Actions parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Actions parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Actions parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Actions parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Actions prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Actions, Builder> implements
        MessageLiteOrBuilder {
      public Builder() {
        super(Actions.DEFAULT_INSTANCE);
      }
    }
    public final @Override Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Actions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "action_",
              "actionCase_",
              ContinueAction.class,
              ExitAction.class,
            };
            // Field layout of the "action" oneof: continue = 1, exit = 2.
            String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                "\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Actions> parser = PARSER;
          if (parser == null) {
            synchronized (Actions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Actions>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static volatile Parser<Actions> PARSER;
    private static final Actions DEFAULT_INSTANCE = new Actions();
    static {
      GeneratedMessageLite.registerDefaultInstance(Actions.class, DEFAULT_INSTANCE);
    }

    public static Actions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Actions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class ExitAction extends
        GeneratedMessageLite<
            ExitAction, ExitAction.Builder> implements
        MessageLiteOrBuilder {
      private ExitAction() {
      }

      public static ExitAction parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ExitAction parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ExitAction parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ExitAction parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ExitAction parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ExitAction parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ExitAction parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ExitAction parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ExitAction parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ExitAction parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ExitAction parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ExitAction parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ExitAction prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ExitAction, Builder> implements
          MessageLiteOrBuilder {
        public Builder() {
          super(ExitAction.DEFAULT_INSTANCE);
        }
      }
      public final @Override Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ExitAction();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<ExitAction> parser = PARSER;
            if (parser == null) {
              synchronized (ExitAction.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<ExitAction>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }

      private static volatile Parser<ExitAction> PARSER;
      private static final ExitAction DEFAULT_INSTANCE = new ExitAction();
      static {
        GeneratedMessageLite.registerDefaultInstance(ExitAction.class, DEFAULT_INSTANCE);
      }

      public static ExitAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<ExitAction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final class ContinueAction extends
        GeneratedMessageLite<
            ContinueAction, ContinueAction.Builder> implements
        MessageLiteOrBuilder {
      private ContinueAction() {
      }

      public static ContinueAction parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ContinueAction parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ContinueAction parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ContinueAction parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ContinueAction parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ContinueAction parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ContinueAction parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ContinueAction parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ContinueAction parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ContinueAction parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ContinueAction parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ContinueAction parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ContinueAction prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ContinueAction, Builder> implements
          MessageLiteOrBuilder {
        public Builder() {
          super(ContinueAction.DEFAULT_INSTANCE);
        }
      }
      public final @Override Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContinueAction();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<ContinueAction> parser = PARSER;
            if (parser == null) {
              synchronized (ContinueAction.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<ContinueAction>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }

      private static volatile Parser<ContinueAction> PARSER;
      private static final ContinueAction DEFAULT_INSTANCE = new ContinueAction();
      static {
        GeneratedMessageLite.registerDefaultInstance(ContinueAction.class, DEFAULT_INSTANCE);
      }

      public static ContinueAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<ContinueAction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
  }

  public static final class Rendering extends
      GeneratedMessageLite<
          Rendering, Rendering.Builder> implements
      MessageLiteOrBuilder {
    private Rendering() {
    }
    /**
     * Events issued by this pane.
     */
    public static final class Events extends
        GeneratedMessageLite<
            Events, Events.Builder> implements
        MessageLiteOrBuilder {
      private Events() {
        onAppear_ = emptyProtobufList();
      }
      public static final int ON_APPEAR_FIELD_NUMBER = 1;
      private Internal.ProtobufList<Common$SDKEvent> onAppear_;
      public List<Common$SDKEvent> getOnAppearList() {
        return onAppear_;
      }
      public List<? extends SDKEventOrBuilder>
          getOnAppearOrBuilderList() {
        return onAppear_;
      }
      public int getOnAppearCount() {
        return onAppear_.size();
      }
      public Common$SDKEvent getOnAppear(int index) {
        return onAppear_.get(index);
      }
      public SDKEventOrBuilder getOnAppearOrBuilder(
          int index) {
        return onAppear_.get(index);
      }
      private void ensureOnAppearIsMutable() {
        Internal.ProtobufList<Common$SDKEvent> tmp = onAppear_;
        if (!tmp.isModifiable()) {
          onAppear_ =
              GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setOnAppear(
          int index, Common$SDKEvent value) {
        value.getClass();
        ensureOnAppearIsMutable();
        onAppear_.set(index, value);
      }
      private void addOnAppear(Common$SDKEvent value) {
        value.getClass();
        ensureOnAppearIsMutable();
        onAppear_.add(value);
      }
      private void addOnAppear(
          int index, Common$SDKEvent value) {
        value.getClass();
        ensureOnAppearIsMutable();
        onAppear_.add(index, value);
      }
      private void addAllOnAppear(
          Iterable<? extends Common$SDKEvent> values) {
        ensureOnAppearIsMutable();
        AbstractMessageLite.addAll(
            values, onAppear_);
      }
      private void clearOnAppear() {
        onAppear_ = emptyProtobufList();
      }
      private void removeOnAppear(int index) {
        ensureOnAppearIsMutable();
        onAppear_.remove(index);
      }

      public static Events parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Events parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Events parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Events parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Events parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Events parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Events parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Events parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Events parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Events parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Events parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Events parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Events prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Events, Builder> implements
          MessageLiteOrBuilder {
        public Builder() {
          super(Events.DEFAULT_INSTANCE);
        }
      }
      public final @Override Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Events();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "onAppear_",
                Common$SDKEvent.class,
              };
              // Single repeated message field: on_appear = 1.
              String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<Events> parser = PARSER;
            if (parser == null) {
              synchronized (Events.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Events>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }

      private static volatile Parser<Events> PARSER;
      private static final Events DEFAULT_INSTANCE = new Events();
      static {
        GeneratedMessageLite.registerDefaultInstance(Events.class, DEFAULT_INSTANCE);
      }

      public static Events getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Events> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int CLIENT_LOGO_FIELD_NUMBER = 1;
    private Common$RenderedAssetAppearance clientLogo_;
    public boolean hasClientLogo() {
      return clientLogo_ != null;
    }
    public Common$RenderedAssetAppearance getClientLogo() {
      return clientLogo_ == null ? Common$RenderedAssetAppearance.getDefaultInstance() : clientLogo_;
    }
    private void setClientLogo(Common$RenderedAssetAppearance value) {
      value.getClass();
      clientLogo_ = value;
    }
    private void mergeClientLogo(Common$RenderedAssetAppearance value) {
      value.getClass();
      if (clientLogo_ != null &&
          clientLogo_ != Common$RenderedAssetAppearance.getDefaultInstance()) {
        clientLogo_ =
          Common$RenderedAssetAppearance.newBuilder(clientLogo_).mergeFrom(value).buildPartial();
      } else {
        clientLogo_ = value;
      }
    }
    private void clearClientLogo() {
      clientLogo_ = null;
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private Common$AttributedLocalizedString content_;
    public boolean hasContent() {
      return content_ != null;
    }
    public Common$AttributedLocalizedString getContent() {
      return content_ == null ? Common$AttributedLocalizedString.getDefaultInstance() : content_;
    }
    private void setContent(Common$AttributedLocalizedString value) {
      value.getClass();
      content_ = value;
    }
    private void mergeContent(Common$AttributedLocalizedString value) {
      value.getClass();
      if (content_ != null &&
          content_ != Common$AttributedLocalizedString.getDefaultInstance()) {
        content_ =
          Common$AttributedLocalizedString.newBuilder(content_).mergeFrom(value).buildPartial();
      } else {
        content_ = value;
      }
    }
    private void clearContent() {
      content_ = null;
    }

    public static final int DISCLAIMER_TEXT_FIELD_NUMBER = 3;
    private Common$AttributedLocalizedString disclaimerText_;
    public boolean hasDisclaimerText() {
      return disclaimerText_ != null;
    }
    public Common$AttributedLocalizedString getDisclaimerText() {
      return disclaimerText_ == null ? Common$AttributedLocalizedString.getDefaultInstance() : disclaimerText_;
    }
    private void setDisclaimerText(Common$AttributedLocalizedString value) {
      value.getClass();
      disclaimerText_ = value;
    }
    private void mergeDisclaimerText(Common$AttributedLocalizedString value) {
      value.getClass();
      if (disclaimerText_ != null &&
          disclaimerText_ != Common$AttributedLocalizedString.getDefaultInstance()) {
        disclaimerText_ =
          Common$AttributedLocalizedString.newBuilder(disclaimerText_).mergeFrom(value).buildPartial();
      } else {
        disclaimerText_ = value;
      }
    }
    private void clearDisclaimerText() {
      disclaimerText_ = null;
    }

    public static final int PRIMARY_BUTTON_FIELD_NUMBER = 4;
    private Common$ButtonContent primaryButton_;
    public boolean hasPrimaryButton() {
      return primaryButton_ != null;
    }
    public Common$ButtonContent getPrimaryButton() {
      return primaryButton_ == null ? Common$ButtonContent.getDefaultInstance() : primaryButton_;
    }
    private void setPrimaryButton(Common$ButtonContent value) {
      value.getClass();
      primaryButton_ = value;
    }
    private void mergePrimaryButton(Common$ButtonContent value) {
      value.getClass();
      if (primaryButton_ != null &&
          primaryButton_ != Common$ButtonContent.getDefaultInstance()) {
        primaryButton_ =
          Common$ButtonContent.newBuilder(primaryButton_).mergeFrom(value).buildPartial();
      } else {
        primaryButton_ = value;
      }
    }
    private void clearPrimaryButton() {
      primaryButton_ = null;
    }

    public static final int EVENTS_FIELD_NUMBER = 7;
    private Events events_;
    public boolean hasEvents() {
      return events_ != null;
    }
    public Events getEvents() {
      return events_ == null ? Events.getDefaultInstance() : events_;
    }
    private void setEvents(Events value) {
      value.getClass();
      events_ = value;
    }
    private void mergeEvents(Events value) {
      value.getClass();
      if (events_ != null &&
          events_ != Events.getDefaultInstance()) {
        events_ =
          Events.newBuilder(events_).mergeFrom(value).buildPartial();
      } else {
        events_ = value;
      }
    }
    private void clearEvents() {
      events_ = null;
    }

    public static Rendering parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Rendering parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Rendering parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Rendering parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Rendering parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Rendering parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Rendering parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Rendering parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Rendering parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Rendering parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Rendering parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Rendering parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Rendering prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Rendering, Builder> implements
        MessageLiteOrBuilder {
      public Builder() {
        super(Rendering.DEFAULT_INSTANCE);
      }
    }
    public final @Override Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Rendering();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "clientLogo_",
              "content_",
              "disclaimerText_",
              "primaryButton_",
              "events_",
            };
            // Five message fields numbered 1, 2, 3, 4 and 7.
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0007\u0005\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
                "\t\u0004\t\u0007\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Rendering> parser = PARSER;
          if (parser == null) {
            synchronized (Rendering.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Rendering>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static volatile Parser<Rendering> PARSER;
    private static final Rendering DEFAULT_INSTANCE = new Rendering();
    static {
      GeneratedMessageLite.registerDefaultInstance(Rendering.class, DEFAULT_INSTANCE);
    }

    public static Rendering getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Rendering> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LayerConsentPaneOuterClass$LayerConsentPane parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LayerConsentPaneOuterClass$LayerConsentPane prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LayerConsentPaneOuterClass$LayerConsentPane, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(LayerConsentPaneOuterClass$LayerConsentPane.DEFAULT_INSTANCE);
    }

  }
  public final @Override Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LayerConsentPaneOuterClass$LayerConsentPane();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          // The pane message itself has no fields.
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LayerConsentPaneOuterClass$LayerConsentPane> parser = PARSER;
        if (parser == null) {
          synchronized (LayerConsentPaneOuterClass$LayerConsentPane.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LayerConsentPaneOuterClass$LayerConsentPane>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<LayerConsentPaneOuterClass$LayerConsentPane> PARSER;
  private static final LayerConsentPaneOuterClass$LayerConsentPane DEFAULT_INSTANCE = new LayerConsentPaneOuterClass$LayerConsentPane();
  static {
    GeneratedMessageLite.registerDefaultInstance(LayerConsentPaneOuterClass$LayerConsentPane.class,
        DEFAULT_INSTANCE);
  }

  public static LayerConsentPaneOuterClass$LayerConsentPane getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<LayerConsentPaneOuterClass$LayerConsentPane> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
