package io.github.vellefen.cdkenterpriseiac;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.ec2.SubnetType;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.NativeType;

/**
 * Configuration for a single subnet to be deployed in a VPC.
 * <p>
 * Each subnet must be assigned to a specific group and availability zone,
 * with its own CIDR range and subnet type.
 * 
 * Example:
 * const subnet: SubnetConfig = {
 * availabilityZone: 'us-east-1a',
 * cidrRange: '10.3.0.0/24',
 * groupName: 'web-tier',
 * subnetType: SubnetType.PUBLIC
 * };
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.SubnetConfig")
@Jsii.Proxy(SubnetConfig.Jsii$Proxy.class)
public interface SubnetConfig extends JsiiSerializable {

    /**
     * AWS Availability Zone where this subnet will be created.
     * <p>
     * Example: 'us-east-1a', 'us-east-1b'
     */
    @NotNull String getAvailabilityZone();

    /**
     * CIDR IP range for this subnet in the format X.X.X.X/CIDR.
     * <p>
     * Must be a subset of the VPC CIDR range.
     * Example: '10.3.0.0/24', '10.3.1.0/24'
     */
    @NotNull String getCidrRange();

    /**
     * Logical name for grouping subnets.
     * <p>
     * Example: 'web-tier', 'database', 'application'
     */
    @NotNull String getGroupName();

    /**
     * AWS Subnet type determining routing and NAT capabilities.
     */
    @NotNull SubnetType getSubnetType();

    /**
     * @return a {@link Builder} of {@link SubnetConfig}
     */
    static Builder builder() {
        // Returns an empty builder. All four properties must be set before build().
        return new Builder();
    }

    /**
     * A builder for {@link SubnetConfig}
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    final class Builder implements software.amazon.jsii.Builder<SubnetConfig> {
        // All four fields are required and have no default. They are package-private so that the
        // proxy constructor can read them.
        java.lang.String availabilityZone;
        java.lang.String cidrRange;
        java.lang.String groupName;
        software.amazon.awscdk.services.ec2.SubnetType subnetType;

        /**
         * Sets the value of {@link SubnetConfig#getAvailabilityZone}
         * @param availabilityZone AWS Availability Zone where this subnet will be created. This parameter is required.
         *            Example: 'us-east-1a', 'us-east-1b'
         * @return {@code this}
         */
        public Builder availabilityZone(java.lang.String availabilityZone) {
            this.availabilityZone = availabilityZone;
            return this;
        }

        /**
         * Sets the value of {@link SubnetConfig#getCidrRange}
         * @param cidrRange CIDR IP range for this subnet in the format X.X.X.X / CIDR. This parameter is required.
         *            Must be a subset of the VPC CIDR range.
         *            Example: '10.3.0.0/24', '10.3.1.0/24'
         * @return {@code this}
         */
        public Builder cidrRange(java.lang.String cidrRange) {
            this.cidrRange = cidrRange;
            return this;
        }

        /**
         * Sets the value of {@link SubnetConfig#getGroupName}
         * @param groupName Logical name for grouping subnets. This parameter is required.
         *            Example: 'web-tier', 'database', 'application'
         * @return {@code this}
         */
        public Builder groupName(java.lang.String groupName) {
            this.groupName = groupName;
            return this;
        }

        /**
         * Sets the value of {@link SubnetConfig#getSubnetType}
         * @param subnetType AWS Subnet type determining routing and NAT capabilities. This parameter is required.
         * @return {@code this}
         */
        public Builder subnetType(software.amazon.awscdk.services.ec2.SubnetType subnetType) {
            this.subnetType = subnetType;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link SubnetConfig}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public SubnetConfig build() {
            // Throws NullPointerException naming the first unset property, in the order
            // availabilityZone, cidrRange, groupName, subnetType.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link SubnetConfig}
     */
    final class Jsii$Proxy extends JsiiObject implements SubnetConfig {
        private final java.lang.String availabilityZone;
        private final java.lang.String cidrRange;
        private final java.lang.String groupName;
        private final software.amazon.awscdk.services.ec2.SubnetType subnetType;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // This kernel path caches each value once and performs no null checks.
            this.availabilityZone = software.amazon.jsii.Kernel.get(this, "availabilityZone", NativeType.forClass(java.lang.String.class));
            this.cidrRange = software.amazon.jsii.Kernel.get(this, "cidrRange", NativeType.forClass(java.lang.String.class));
            this.groupName = software.amazon.jsii.Kernel.get(this, "groupName", NativeType.forClass(java.lang.String.class));
            this.subnetType = software.amazon.jsii.Kernel.get(this, "subnetType", NativeType.forClass(software.amazon.awscdk.services.ec2.SubnetType.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // The checks run in declaration order. If all four fields are missing, only
            // "availabilityZone is required" is reported.
            this.availabilityZone = java.util.Objects.requireNonNull(builder.availabilityZone, "availabilityZone is required");
            this.cidrRange = java.util.Objects.requireNonNull(builder.cidrRange, "cidrRange is required");
            this.groupName = java.util.Objects.requireNonNull(builder.groupName, "groupName is required");
            this.subnetType = java.util.Objects.requireNonNull(builder.subnetType, "subnetType is required");
        }

        @Override
        public final java.lang.String getAvailabilityZone() {
            return this.availabilityZone;
        }

        @Override
        public final java.lang.String getCidrRange() {
            return this.cidrRange;
        }

        @Override
        public final java.lang.String getGroupName() {
            return this.groupName;
        }

        @Override
        public final software.amazon.awscdk.services.ec2.SubnetType getSubnetType() {
            return this.subnetType;
        }

        @Override
        @SuppressWarnings("unchecked")
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Every property is required, so all four are written unconditionally and the data
            // object always has four keys.
            data.set("availabilityZone", om.valueToTree(this.getAvailabilityZone()));
            data.set("cidrRange", om.valueToTree(this.getCidrRange()));
            data.set("groupName", om.valueToTree(this.getGroupName()));
            data.set("subnetType", om.valueToTree(this.getSubnetType()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn must match the @Jsii annotation, or the runtime cannot identify the struct.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-enterprise-iac.SubnetConfig"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Only another Jsii$Proxy can be equal, never a different implementation of
            // SubnetConfig.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!availabilityZone.equals(that.availabilityZone)) return false;
            if (!cidrRange.equals(that.cidrRange)) return false;
            if (!groupName.equals(that.groupName)) return false;
            return this.subnetType.equals(that.subnetType);
        }

        @Override
        public final int hashCode() {
            // This folds each field's hash with multiplier 31, following the same field order as
            // equals. Since every field is non-null on the builder path, there is no null branch.
            int result = this.availabilityZone.hashCode();
            result = 31 * result + (this.cidrRange.hashCode());
            result = 31 * result + (this.groupName.hashCode());
            result = 31 * result + (this.subnetType.hashCode());
            return result;
        }
    }
}
