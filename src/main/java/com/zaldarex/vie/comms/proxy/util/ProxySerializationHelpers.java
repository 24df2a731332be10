/*
 * Provides one SerialisationHelper per protobuf message type used in proxy communication. Each
 * reader uses the message's parseFrom and each writer its writeTo, the protobuf binary codec.
 * Reading from a stream consumes all remaining input as one message, and writeTo emits no length
 * prefix. So a stream carries exactly one object, and nothing else may follow it. The helpers hold
 * no fields, so one instance can serve any number of calls.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.proxy.Proxy.Command;
import com.zaldarex.vie.comms.proxy.Proxy.CommandResponse;
import com.zaldarex.vie.comms.proxy.Proxy.Configuration;
import com.zaldarex.vie.comms.proxy.Proxy.RecordedEvent;
import com.zaldarex.vie.comms.proxy.Proxy.Registration;
import com.zaldarex.vie.comms.proxy.Proxy.RegistrationList;
import com.zaldarex.vie.comms.proxy.Proxy.RuleList;
import com.zaldarex.vie.comms.util.InvalidObjectException;
import com.zaldarex.vie.comms.util.SerialisationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class contains the helper classes to manage marshalling and unmarshalling
 * of protobuf generated objects for the server.
 *
 */
public class ProxySerializationHelpers {

	/**
	 * Codec for Registration messages; the six helpers that follow repeat this pattern for their
	 * own types.
	 */
	public static final class RegistrationSerializer implements SerialisationHelper<Registration> {

		@Override
		public Registration readObject(final InputStream stream) throws IOException, InvalidObjectException {
			// Reads to end of stream; malformed bytes surface as an IOException, since the
			// protobuf parse exception extends it.
			return Registration.parseFrom(stream);
		}

		@Override
		public void writeObject(final OutputStream stream, final Registration object) throws IOException {
			// Writes the bare message with no delimiter, so the matching reader must hit end of
			// stream right after it.
			object.writeTo(stream);
		}
	}

	public static final class ConfigurationSerializer implements SerialisationHelper<Configuration> {

		@Override
		public Configuration readObject(final InputStream stream) throws IOException, InvalidObjectException {
			// Same end-of-stream rule; a Configuration decoded here is a plain protobuf object
			// with no validation beyond parsing.
			return Configuration.parseFrom(stream);
		}

		@Override
		public void writeObject(final OutputStream stream, final Configuration object) throws IOException {
			object.writeTo(stream);
		}
	}

	public static final class RecordedEventSerializer implements SerialisationHelper<RecordedEvent> {

		@Override
		public RecordedEvent readObject(final InputStream stream) throws IOException, InvalidObjectException {
			return RecordedEvent.parseFrom(stream);
		}

		@Override
		public void writeObject(final OutputStream stream, final RecordedEvent object) throws IOException {
			object.writeTo(stream);
		}
	}

	public static final class CommandSerializer implements SerialisationHelper<Command> {

		@Override
		public Command readObject(final InputStream stream) throws IOException, InvalidObjectException {
			return Command.parseFrom(stream);
		}

		@Override
		public void writeObject(final OutputStream stream, final Command object) throws IOException {
			// Writes the Command bytes only; the caller owns the stream and closes or flushes it.
			object.writeTo(stream);
		}
	}

	public static final class CommandResponseSerializer implements SerialisationHelper<CommandResponse> {

		@Override
		public CommandResponse readObject(final InputStream stream) throws IOException, InvalidObjectException {
			return CommandResponse.parseFrom(stream);
		}

		@Override
		public void writeObject(final OutputStream stream, final CommandResponse object) throws IOException {
			object.writeTo(stream);
		}
	}

	public static final class RuleListSerializer implements SerialisationHelper<RuleList> {

		@Override
		public RuleList readObject(final InputStream stream) throws IOException, InvalidObjectException {
			return RuleList.parseFrom(stream);
		}

		@Override
		public void writeObject(final OutputStream stream, final RuleList object) throws IOException {
			object.writeTo(stream);
		}
	}

	/**
	 * Same codec pattern for RegistrationList; like every helper here, one message per stream.
	 */
	public static final class RegistrationListSerializer implements SerialisationHelper<RegistrationList> {

		@Override
		public RegistrationList readObject(final InputStream stream) throws IOException, InvalidObjectException {
			return RegistrationList.parseFrom(stream);
		}

		@Override
		public void writeObject(final OutputStream stream, final RegistrationList object) throws IOException {
			object.writeTo(stream);
		}
	}
}
