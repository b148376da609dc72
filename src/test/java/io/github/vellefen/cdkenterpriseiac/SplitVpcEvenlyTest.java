/*
 * Tests the construct that adds subnets to an existing VPC, given by ID, CIDR block and route
 * table. It makes one subnet per availability zone and associates each subnet with that route
 * table. split builds the construct in a fresh stack with fixed VPC values and lets each test add
 * options. subnet gives the exact expected properties of one subnet. Match.exact therefore also
 * fails on any extra property.
 */
package io.github.vellefen.cdkenterpriseiac;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.ec2.SubnetType;

class SplitVpcEvenlyTest {

    private static Template split(final java.util.function.Consumer<SplitVpcEvenly.Builder> options) {
        Stack stack = new Stack(new App(), "Stack");
        SplitVpcEvenly.Builder builder = SplitVpcEvenly.Builder.create(stack, "Split")
            .routeTableId("rtb-1234").vpcCidr("10.0.0.0/16").vpcId("vpc-1234");
        options.accept(builder);
        builder.build();
        return Template.fromStack(stack);
    }

    private static Map<String, Object> subnet(final int index, final int count, final String cidrBits, final String typeName) {
        return Map.of(
            "VpcId", "vpc-1234",
            "CidrBlock", Map.of("Fn::Select", List.of(index, Map.of("Fn::Cidr", List.of("10.0.0.0/16", count, cidrBits)))),
            "AvailabilityZone", Map.of("Fn::Select", List.of(index, Map.of("Fn::GetAZs", ""))),
            "Tags", List.of(Map.of("Key", "aws-cdk:subnet-type", "Value", typeName)));
    }

    @Test
    void splitsTheVpcIntoThreePrivateSubnetsByDefault() {
        // With no options, the construct makes three subnets with 6 host bits each, tagged
        // Private.
        Template template = split(builder -> { });
        template.resourceCountIs("AWS::EC2::Subnet", 3);
        template.resourceCountIs("AWS::EC2::SubnetRouteTableAssociation", 3);
        for (int i = 0; i < 3; i++) {
            template.hasResourceProperties("AWS::EC2::Subnet", Match.exact(subnet(i, 3, "6", "Private")));
        }
        // Every association uses the given route table and refers by Ref to a subnet whose logical
        // ID starts with the construct ID Split.
        template.allResourcesProperties("AWS::EC2::SubnetRouteTableAssociation",
            Map.of("RouteTableId", "rtb-1234", "SubnetId", Map.of("Ref", Match.stringLikeRegexp("^SplitSubnet"))));
    }

    @Test
    void usesTheGivenCountBitsAndType() {
        Template template = split(builder -> builder.numberOfAzs(2).cidrBits("8").subnetType(SubnetType.PUBLIC));
        template.resourceCountIs("AWS::EC2::Subnet", 2);
        template.resourceCountIs("AWS::EC2::SubnetRouteTableAssociation", 2);
        for (int i = 0; i < 2; i++) {
            Map<String, Object> properties = new java.util.HashMap<>(subnet(i, 2, "8", "Public"));
            // Public subnets also get MapPublicIpOnLaunch set to true. Because of Match.exact, it
            // has to be added to the expected map.
            properties.put("MapPublicIpOnLaunch", true);
            template.hasResourceProperties("AWS::EC2::Subnet", Match.exact(properties));
        }

        // PRIVATE_ISOLATED subnets are tagged with the value Isolated.
        split(builder -> builder.subnetType(SubnetType.PRIVATE_ISOLATED)).allResourcesProperties("AWS::EC2::Subnet",
            Map.of("Tags", List.of(Map.of("Key", "aws-cdk:subnet-type", "Value", "Isolated"))));
    }
}
